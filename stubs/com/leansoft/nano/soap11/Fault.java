// Stand-in for the nano SOAP library's SOAP 1.1 Fault type (com.leansoft.nano), which no registry here serves.
package com.leansoft.nano.soap11;

public class Fault {
    public String faultcode;
    public String faultstring;
}
