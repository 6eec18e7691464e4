// Stand-in for the nano SOAP library's callback type (com.leansoft.nano), which no registry here serves.
package com.leansoft.nano.ws;

public abstract class SOAPServiceCallback<T> {
    public abstract void onSuccess(T responseObject);

    public abstract void onFailure(Throwable error, String errorMessage);

    public abstract void onSOAPFault(Object soapFault);
}
