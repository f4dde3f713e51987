/*
 * Keeps login tokens through RedisTokenService as two entries: the token id maps to a key that
 * LoginTypeUtil builds from device type and user id, and that key holds the token object. addToken
 * replaces any earlier token for the same pair. getToken resolves an id and re-puts both entries
 * with the 86400 argument. removeToken deletes both entries, and getUserId reads through getToken.
 * Unlike the session manager, there is no refresh id.
 */
package com.mz.cloud.token;

import com.mz.cloud.common.constant.LoginTypeUtil;
import com.mz.cloud.redis.RedisTokenService;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DefaultTokenManager implements TokenManager {

    protected final Logger logger = LoggerFactory.getLogger(getClass());


    @Autowired
    private RedisTokenService redisTokenService;

    @Override
    public Token addToken(String deviceType, String userId, String ip) {
        // Any blank argument returns null without touching storage.
        if (StringUtils.isBlank(deviceType) || StringUtils.isBlank(userId) || StringUtils.isBlank(ip)) {
            return null;
        }
//		1.tokenkey已经存在，删除之前的keyId
//		2.重新赋值
        String tokenKey = LoginTypeUtil.getTokenKey(deviceType, userId);
        if (StringUtils.isBlank(tokenKey)) {
            return null;
        }
        // An earlier token for the same device type and user is deleted, so only the newest token
        // id resolves.
        Token oldToken = redisTokenService.get(tokenKey);

        if (oldToken != null) {
            String oldTokenId = (String) oldToken.getAttribute(Token.TOKEN_KEY_ID);
            redisTokenService.delete(oldTokenId);
            redisTokenService.delete(tokenKey);
        }
        SimpleToken simpleToken = new SimpleToken();
        simpleToken.setAttribute(Token.TOKEN_KEY_USER_ID, userId);
        simpleToken.setAttribute(Token.TOKEN_KEY_LOGIN_IP, ip);
        simpleToken.setAttribute(Token.TOKEN_KEY_LOGIN_TIME, System.currentTimeMillis());
        simpleToken.setAttribute(Token.TOKEN_KEY_DEVICE_TYPE, deviceType);

        //		token
        String token = UUID.randomUUID().toString().replace("-", "").toLowerCase();
        simpleToken.setAttribute(Token.TOKEN_KEY_ID, token);
        // The id entry holds the key as a string for getString, and the key entry holds the token
        // object.
        redisTokenService.put(token, 86400, tokenKey);//保存token的外层key
        redisTokenService.put(tokenKey, 86400, simpleToken);
        return simpleToken;
    }

    @Override
    public Token getToken(String tokenId) {
        if (StringUtils.isBlank(tokenId)) {
            return null;
        }
        String tokenKey = redisTokenService.getString(tokenId);
        if (StringUtils.isBlank(tokenKey)) {
            return null;
        }
        Token token = redisTokenService.get(tokenKey);
        if (token == null) {
            return null;
        }
//		更新时间
        redisTokenService.put(tokenId, 86400, tokenKey);
        redisTokenService.put(tokenKey, 86400, token);
        return token;
    }

    @Override
    public void removeToken(String tokenId) {
        if (StringUtils.isNotBlank(tokenId)) {
            String tokenKey = redisTokenService.getString(tokenId);
            if (StringUtils.isNotBlank(tokenKey)) {
                Token oldToken = redisTokenService.get(tokenKey);
                if (oldToken != null) {
                    // Deletes the id stored in the token, which addToken set to the id whose entry
                    // led here.
                    String oldSessionId = (String) oldToken.getAttribute(Token.TOKEN_KEY_ID);
                    redisTokenService.delete(oldSessionId);
                    redisTokenService.delete(tokenKey);
                }
            }
        }
    }

    @Override
    public String getUserId(String tokenId) {
        if (StringUtils.isBlank(tokenId)) {
            return null;
        }
        // Uses getToken, so reading the user id also renews the token's entries.
        Token token = getToken(tokenId);
        if (token != null) {
            return (String) token.getAttribute(Token.TOKEN_KEY_USER_ID);
        }
        return null;
    }
}
