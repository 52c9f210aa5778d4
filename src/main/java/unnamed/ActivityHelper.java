package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.erongdu.wireless.tools.utils.ActivityStack;
import com.erongdu.wireless.tools.utils.ContextHolder;

/**
 * Small helpers around activities, the soft keyboard and the contacts picker.
 */
public class ActivityHelper {

    /** The activity a view lives in, unwrapping ContextWrappers; null when there is none. */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard of the focused view of the top activity. */
    public static void hideKeyboard(Context context) {
        Activity activity = context instanceof Activity ? (Activity) context : ActivityStack.currentActivity();
        if (activity != null && activity.getCurrentFocus() != null) {
            hideKeyboard(activity.getCurrentFocus());
        }
    }

    /** Shows the soft keyboard again (used when the pay-password popup is back in front). */
    public static void refreshState(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Reads a contact picked from the contacts app: {name, numbers joined by ","}; null when the
     * contact cannot be read.
     */
    public static String[] readContact(Uri contactUri) {
        if (contactUri == null) {
            return null;
        }
        android.content.ContentResolver resolver = ContextHolder.getContext().getContentResolver();
        Cursor cursor = resolver.query(contactUri,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        String id;
        String name;
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            id = cursor.getString(0);
            name = cursor.getString(1);
        } finally {
            cursor.close();
        }
        StringBuilder numbers = new StringBuilder();
        Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
        if (phones != null) {
            try {
                while (phones.moveToNext()) {
                    if (numbers.length() > 0) {
                        numbers.append(",");
                    }
                    numbers.append(phones.getString(0));
                }
            } finally {
                phones.close();
            }
        }
        return new String[]{name, numbers.toString()};
    }
}
