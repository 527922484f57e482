// Stand-in for the Freshchat SDK's conversation screen (not served by the registries here): a plain
// screen opened by Freshchat.showConversations. It shows the conversation title, the user the app
// identified (name, phone and the external id given to identifyUser), the messages sent so far in
// this process and a message field; Send adds the typed text to the conversation. There is no chat
// server behind it. Needs an <activity> entry in the app manifest.
package com.freshchat.consumer.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;

public class ConversationActivity extends Activity {

    public static final String EXTRA_TITLE = "freshchat_title";

    private LinearLayout messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Freshchat chat = Freshchat.getInstance(this);
        FreshchatUser user = chat.getUser();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        String text = getIntent().getStringExtra(EXTRA_TITLE);
        title.setText(text != null ? text : "Support");
        TextView who = new TextView(this);
        String name = ((user.getFirstName() != null ? user.getFirstName() : "") + " "
                + (user.getLastName() != null ? user.getLastName() : "")).trim();
        // Unlike the SDK's screen, this shows the external id, and reads "id null" when
        // identifyUser was never called.
        who.setText(name + " (" + (user.getPhone() != null ? user.getPhone() + ", " : "") + "id " + chat.getExternalId() + ")");
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        // Only messages typed earlier in this process are listed; unlike the SDK's conversation
        // view, no agent replies ever arrive.
        for (String m : chat.getMessages()) {
            show(m);
        }
        EditText field = new EditText(this);
        field.setHint("Type a message");
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String m = field.getText().toString().trim();
            if (!m.isEmpty()) {
                chat.getMessages().add(m);
                show(m);
                field.setText("");
            }
        });
        root.addView(title);
        root.addView(who);
        root.addView(messages);
        root.addView(field);
        root.addView(send);
        setContentView(root);
    }

    private void show(String message) {
        TextView row = new TextView(this);
        row.setText(message);
        messages.addView(row);
    }
}
