/*
 * Shows a start screen with two buttons that both open MainActivity: one finishes this screen 300
 * ms later on a timer thread, and the other sends the user to the home screen and then finishes.
 * onCreate sets the layout before wiring the buttons, because findViewById needs the inflated
 * views. Back moves the task behind other apps instead of closing this screen.
 */
package com.evdetro.evdetro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.SeekBar;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("Registered")
public class AniMainActivity extends Activity {
    Intent intent;
    /**
     * One Timer is shared by every tap on choi; it is cancelled when this screen is destroyed.
     */
    Timer timer = new Timer();
    CountDownTimer countDownTimer;
    SeekBar seekbarone;
    Button choi,thoat;
    Animation anim_Alpha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        ChoiClick();
        ThoatClick();
        Amthanh();
    }

    private void ThoatClick() {
        thoat = findViewById(R.id.tHoat);
        thoat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);

                // MainActivity is started first, so bringing the launcher forward leaves the app
                // in the background with MainActivity on top of its task.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                finish();
            }
        });
    }

    private void ChoiClick() {
        choi = findViewById(R.id.choi);
        choi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(AniMainActivity.this, MainActivity.class);
                startActivity(intent);
                // finish runs on the Timer's own thread about 300 ms after the tap, giving
                // MainActivity time to appear first; each tap queues another task on the shared
                // timer.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 300);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false reports the key as unhandled, so the task is only sent back and this
            // screen is not closed.
            moveTaskToBack(true);
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
    //am thanh
    private void Amthanh() {
    }
}
