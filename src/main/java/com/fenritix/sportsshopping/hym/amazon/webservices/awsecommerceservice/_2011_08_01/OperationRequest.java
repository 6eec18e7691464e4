package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

// Information about the processed request.
public class OperationRequest {
    /**
     * Null when OperationRequest has no Errors element.
     */
    public Errors errors;
}
