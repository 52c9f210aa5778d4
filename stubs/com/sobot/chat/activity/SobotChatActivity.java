// Stand-in for the Sobot chat SDK's chat screen (not served): a plain screen for the user passed
// in, where the user's messages are listed as sent; there is no customer-service server here.
package com.sobot.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sobot.chat.api.model.Information;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Views carry tags: "title", "messages" (the list), "input" and "send". The session's messages
 * stay while the app runs, until SobotChatApi.release ends the session.
 */
public class SobotChatActivity extends Activity {
    public static final String EXTRA_INFO = "com.sobot.chat.info";

    private static final List<String> sessionMessages = new ArrayList<>();
    private static String sessionUid;
    private static SobotChatActivity open;

    private LinearLayout messages;

    /** Closes the open chat screen, if any, and clears the session. */
    public static void closeSession() {
        sessionMessages.clear();
        sessionUid = null;
        if (open != null) {
            open.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Information info = (Information) getIntent().getSerializableExtra(EXTRA_INFO);
        String uid = info == null ? null : info.getUid();
        if (sessionUid == null ? uid != null : !sessionUid.equals(uid)) {
            sessionMessages.clear();
            sessionUid = uid;
        }
        open = this;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTag("title");
        String name = info == null || info.getUname() == null ? "访客" : info.getUname();
        title.setText("在线客服 - " + name);
        title.setTextSize(18);
        root.addView(title);

        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setTag("messages");
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        for (String message : sessionMessages) {
            show(message);
        }

        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        input.setTag("input");
        input.setHint("请输入您的问题");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setTag("send");
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
                String message = time + "  我：" + text;
                sessionMessages.add(message);
                show(message);
                input.setText("");
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (open == this) {
            open = null;
        }
    }

    private void show(String message) {
        TextView line = new TextView(this);
        line.setText(message);
        messages.addView(line);
    }
}
