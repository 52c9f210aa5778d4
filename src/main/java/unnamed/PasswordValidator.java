package unnamed;

/**
 * The login password rule (settings_pwd_desc): 6 to 16 characters, letters and digits only, with
 * at least one of each.
 */
public class PasswordValidator {

    public static boolean isValid(String pwd) {
        return pwd != null && pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}");
    }
}
