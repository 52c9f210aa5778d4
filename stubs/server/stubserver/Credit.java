// Part of the stand-in server: each user's certification state (which items are done and the
// data saved with them), read by the credit calls (CreditApi) and by the home/loan calls.
package stubserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Credit {
    /** The certification items, in the order of CreditStatusRec's fields. */
    public static final String[] ITEMS = {"id", "contact", "phone", "zhima", "workInfo", "otherInfo", "accFund", "bankCard"};
    /** The items a user must have done ("30") before applying for a loan. */
    public static final String[] MUST = {"id", "contact", "phone", "zhima", "bankCard"};

    /** One user's certification data. */
    public static class State {
        public final Map<String, String> states = new LinkedHashMap<>();
        public final Map<String, String> person = new HashMap<>();
        public final Map<String, String> work = new HashMap<>();
        public final Map<String, String> more = new HashMap<>();
        /** What the last ID-card scan read (synchronlinkface). */
        public final Map<String, String> ocr = new HashMap<>();
        /** "30" selects the full identity form (getCreditStatus); any other value (e.g. "40") the variant-4 form. */
        public String creditType = "30";
        public final String[][] contacts = new String[2][];
        public String[] card;
        public String cardPhone;
        public int ocrTime = 3;
        public int faceTime = 3;
        /** No photo yet: none of the codes the app reads as uploaded ("10", written by the app after an upload, "20", "30"). */
        public String workImgState = "0";
        public String zhimaScore;

        State() {
            for (String item : ITEMS) {
                states.put(item, "10");
            }
        }
    }

    private static final Map<Long, State> USERS = new HashMap<>();
    private static int nextCardId = 1;

    /** The state of a user (created on first use). */
    public static synchronized State of(long userId) {
        State s = USERS.get(userId);
        if (s == null) {
            s = new State();
            USERS.put(userId, s);
        }
        return s;
    }

    public static synchronized String state(long userId, String item) {
        return of(userId).states.get(item);
    }

    public static synchronized void mark(long userId, String item, String state) {
        of(userId).states.put(item, state);
    }

    /** True when every must item is done. */
    public static synchronized boolean qualified(long userId) {
        return doneCount(userId) == totalCount();
    }

    /** How many must items are done ("30"). */
    public static synchronized int doneCount(long userId) {
        int n = 0;
        for (String item : MUST) {
            if ("30".equals(of(userId).states.get(item))) {
                n++;
            }
        }
        return n;
    }

    public static int totalCount() {
        return MUST.length;
    }

    /** The bound card {cardId, cardNo, bankName}, or null. */
    public static synchronized String[] card(long userId) {
        return of(userId).card;
    }

    /** Binds (or replaces) the user's card. */
    public static synchronized String[] bindCard(long userId, String cardNo, String bankName, String phone) {
        State s = of(userId);
        s.card = new String[]{String.valueOf(nextCardId++), cardNo, bankName};
        s.cardPhone = phone;
        s.states.put("bankCard", "30");
        return s.card;
    }

    /** For tests: every item done, with a card bound. */
    public static synchronized void completeAll(long userId) {
        State s = of(userId);
        for (String item : ITEMS) {
            s.states.put(item, "30");
        }
        if (s.card == null) {
            bindCard(userId, "6222020200112233445", "工商银行", null);
        }
    }
}
