/*
 * Inflates activity_main and wires its two buttons: lovemsg starts TwoActivity and friendshipmsg
 * starts ThreeActivity, each with an explicit Intent. The activity keeps no state of its own
 * beyond the two button fields, and each tap opens a separate activity.
 */
package com.NorteBex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher, which both drawers' Home item opens: one button for each message screen.
 */
public class MainActivity extends AppCompatActivity {

    Button lovemsg,friendshipmsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls; otherwise both lookups return
        // null and setOnClickListener throws.
        setContentView(R.layout.activity_main);
        lovemsg=findViewById(R.id.lovemsg);
        lovemsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,TwoActivity.class));
            }
        });
        friendshipmsg=findViewById(R.id.friendshipmsg);
        friendshipmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,ThreeActivity.class));
            }
        });
    }
}
