/*
 * Holds the code and message of each Error element under an OperationRequest's Errors, in document
 * order.
 */
package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.util.List;

// Errors reported for a request.
public class Errors {
    public List<Error> error;

    public static class Error {
        public String code;
        public String message;
    }
}
