/*
 * Concrete token type that adds only a fixed serialization id to AbstractToken.
 */
package com.mz.cloud.token;

public class SimpleToken extends AbstractToken {

    private static final long serialVersionUID = 543643756722918114L;
}
