package unnamed;

/**
 * One account's gesture pattern, kept as text of cell indexes (GesturePatternView.patternToString).
 */
public class PatternRecord {
    private String account;
    private String pattern;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
