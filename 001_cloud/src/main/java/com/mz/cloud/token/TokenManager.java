/*
 * Contract for issuing, reading and removing tokens, and for mapping a token id to its user id.
 */
package com.mz.cloud.token;

public interface TokenManager {

    public Token addToken(String deviceType, String userId, String ip);

    public Token getToken(String tokenId);

    public void removeToken(String tokenId);

    public String getUserId(String tokenId);

}
