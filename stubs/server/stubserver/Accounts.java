// Part of the stand-in server: users, passwords, SMS codes and session tokens, in memory.
package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Accounts {
    /** One registered user; other parts of the server keep their own state by user id. */
    public static class User {
        public final long id;
        public final String phone;
        public String password;
        public String tradePassword;
        public String realName;
        public String idNo;
        public final Map<String, String> registration = new HashMap<>();

        User(long id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
        }
    }

    /** A session token: valid until expired or replaced (by the user's next login). */
    static class Token {
        final User user;
        final String refreshToken;
        boolean expired;
        boolean replaced;

        Token(User user, String refreshToken) {
            this.user = user;
            this.refreshToken = refreshToken;
        }
    }

    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<Long, User> byId = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    /** The session each used refresh token produced (token, refresh token). */
    private final Map<String, String[]> refreshed = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** Ids stay unique across servers of one run, since other parts keep state by user id. */
    private static long nextId = 1;
    private int nextCode = 100000 + (int) (System.nanoTime() % 800000);

    public synchronized User register(String phone, String password) {
        User user = new User(nextId++, phone, password);
        byPhone.put(phone, user);
        byId.put(user.id, user);
        return user;
    }

    public synchronized User byPhone(String phone) {
        return phone == null ? null : byPhone.get(phone);
    }

    public synchronized User byId(long id) {
        return byId.get(id);
    }

    /** "Sends" an SMS code for the phone and purpose; the code is kept and can be read back. */
    public synchronized String sendCode(String phone, String type) {
        nextCode = 100000 + (int) ((nextCode * 7919L + 13) % 900000);
        String code = String.valueOf(nextCode);
        codes.put(phone + "|" + type, code);
        return code;
    }

    /** The last code sent for the phone and purpose (what the user would read on the phone). */
    public synchronized String lastCode(String phone, String type) {
        return codes.get(phone + "|" + type);
    }

    public synchronized boolean checkCode(String phone, String type, String code) {
        return code != null && code.equals(codes.get(phone + "|" + type));
    }

    public synchronized void consumeCode(String phone, String type) {
        codes.remove(phone + "|" + type);
    }

    /** Opens a session: a new token and refresh token for the user; it replaces the user's earlier one. */
    public synchronized String[] login(User user) {
        for (Token t : tokens.values()) {
            t.replaced |= t.user == user;
        }
        refreshTokens.values().removeIf(u -> u == user);
        String token = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Token(user, refresh));
        refreshTokens.put(refresh, user);
        return new String[]{token, refresh};
    }

    /**
     * Replaces the session of a refresh token; a repeat gets the session the first refresh produced
     * while that is current. Null when the refresh token is unknown.
     */
    public synchronized String[] refresh(String refreshToken) {
        String[] earlier = refreshed.get(refreshToken);
        if (earlier != null && check(earlier[0]) == 0) {
            return earlier;
        }
        User user = refreshTokens.remove(refreshToken);
        if (user == null) {
            return null;
        }
        tokens.values().removeIf(t -> refreshToken.equals(t.refreshToken));
        String[] pair = login(user);
        refreshed.put(refreshToken, pair);
        return pair;
    }

    /** The user a token (valid or expired) was issued to, or null. */
    public synchronized User byToken(String token) {
        Token t = token == null ? null : tokens.get(token);
        return t == null ? null : t.user;
    }

    /** Marks a token expired (its next use answers 411). */
    public synchronized void expire(String token) {
        Token t = tokens.get(token);
        if (t != null) {
            t.expired = true;
        }
    }

    public synchronized void revoke(String token) {
        tokens.remove(token);
    }

    /**
     * The session code a call's token earns: 0 when valid, 410 replaced by a later login, 411
     * expired, 413 unknown or missing.
     */
    public synchronized int check(StandInServer.Call call) {
        return check(call.get("token"));
    }

    private int check(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null) {
            return 413;
        }
        return t.replaced ? 410 : t.expired ? 411 : 0;
    }

    /** The user of a call's valid token, or null. */
    public synchronized User user(StandInServer.Call call) {
        return check(call) == 0 ? tokens.get(call.get("token")).user : null;
    }
}
