/*
 * Static shortcuts that forward each call to the MessageDbManager singleton, passing the context
 * so the first call can create it; once the manager exists the context is ignored.
 */
package unnamed;

import android.content.Context;

import com.torvanix.cashloan.greendao.bean.Message;

import java.util.List;

public class MessageHelper {

    public static void markMessagesShown(Context ctx, int type) {
        MessageDbManager.getInstance(ctx).markMessagesShown(type);
    }

    /**
     * Counts the logged-in user's messages not yet shown.
     */
    public static int countUnshownMessages(Context ctx) {
        return MessageDbManager.getInstance(ctx).countUnshownMessages();
    }

    public static void insertMessage(Context ctx, Message message) {
        MessageDbManager.getInstance(ctx).insertMessage(message);
    }

    public static void updateMessage(Context ctx, Message message) {
        MessageDbManager.getInstance(ctx).updateMessage(message);
    }

    public static void deleteAllMessages(Context ctx) {
        MessageDbManager.getInstance(ctx).deleteAllMessages();
    }

    public static void deleteUserMessages(Context ctx, String userId) {
        // Forwards to deleteMessagesOfUser with the given id, not to the manager's
        // deleteUserMessages, which uses the logged-in user.
        MessageDbManager.getInstance(ctx).deleteMessagesOfUser(userId);
    }

    public static void deleteMessage(Context ctx, Message message) {
        MessageDbManager.getInstance(ctx).deleteMessage(message);
    }

    public static int countShownMessages(Context ctx) {
        return MessageDbManager.getInstance(ctx).countShownMessages();
    }

    public static List<Message> listMessages(Context ctx) {
        return MessageDbManager.getInstance(ctx).listMessages();
    }
}
