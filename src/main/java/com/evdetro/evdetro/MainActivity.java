/*
 * Runs a four-coin dice table game in which the player taps a lid to alternate between a shake
 * step and a reveal step, with a stored coin balance that changes on each reveal. onCreate binds
 * views, sounds, animations and listeners, loads the balance from SharedPreferences, and chooses
 * an outcome mode in `selected` that two Firebase value listeners can later replace. A tap on nap1
 * schedules butonmo on the Timer thread, which posts an empty message to `handler`, so every game
 * step runs in `callback` on the main thread. Inside `callback`, hinhDong5 acts on the current
 * `phase` using the dice sums left by the previous step, and only then are the sums recomputed,
 * the phase advanced and the reward saved. The fields `selected`, `phase`, `giaTriHinhDong`, the
 * four dice values and the ten sums are shared by all of these steps and only make sense when read
 * in that order.
 */
package com.evdetro.evdetro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.client.Firebase;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Single screen that owns the whole game loop. All state lives in instance fields that the
 * main-thread handler callback reads and writes between taps, so a new step always starts from
 * whatever the previous step left behind.
 */
@SuppressLint("Registered")
public class MainActivity extends Activity {

    /**
     * Mode labels. At most one of them is made visible at a time, and it marks which `selected`
     * mode is active. tvF0 to tvF9 belong to modes 0 to 9, tvF33 to tvF99 to modes 10 to 16, and
     * tvF10 is shown for mode 17 by the Khoa1 listener. tvTien displays the balance.
     */
    TextView tvTien,tvF0,tvF1,tvF2,tvF3,tvF4, tvF5, tvF6, tvF7, tvF8, tvF9,tvF33,tvF44,tvF55,tvF66,tvF77,tvF88,tvF99,tvF10;
    ImageView phaoHoa;
    ImageView banTay;
    CheckBox congTac;
    ImageView troVe,anHienle;
    CheckBox ktAmthanh;
    /**
     * hinhXiNgau1 to hinhXiNgau4 are the four coin images that the RandomXiNgau methods repaint.
     * nap1 and dia are the lid and the plate that animate on each step, and a tap on nap1 starts
     * the next step.
     */
    ImageView hinhXiNgau1,hinhXiNgau2,hinhXiNgau3,hinhXiNgau4,hienthicongTac, dia, nap1;
    /**
     * Result markers shown on a reveal. imageViewChan is used for an even count and imageViewLe
     * for an odd one, while the 3/4 variants pick out the counts 0, 1, 3 and 4.
     */
    ImageView imageViewChan, imageViewLe,imageView3trang,imageView3Do,imageView4trang,imageView4Do;
    /**
     * Each of these three image arrays holds two drawables, and a coin value is used directly as
     * the index: 0 selects the first drawable and 1 the second. Different RandomXiNgau methods
     * draw from different arrays, so the same value can be drawn with a different picture
     * depending on the step and the mode.
     */
    Integer[] dsHinh2 = {R.drawable.ic_trang, R.drawable.ic_do};
    Integer[] dsHinh1 = {R.drawable.ic_trangphai, R.drawable.ic_dophai};
    Integer[] dsHinh = {R.drawable.ic_trangtrai, R.drawable.ic_dotrai};
    /**
     * Two bet amounts, shared through a static field. Index 0 is the stake won when the revealed
     * count is even and index 1 the stake won when it is odd. Both are unboxed and summed in the
     * nap1 click handler and again in hinhDong5.
     */
    public static Integer[] gtDatCuoc = new Integer[2];
    /**
     * Image sets that feed the three betting grids through Custon_GridView_BanCo. Each grid shows
     * two cells.
     */
    Integer[] dsChanLe = {R.drawable.ic_chan, R.drawable.ic_le};
    Integer[] dsChanLechan = {R.drawable.ic_4trang, R.drawable.ic_3do};
    Integer[] dsChanLele = {R.drawable.ic_4do, R.drawable.ic_3trang};
    ArrayAdapter<Integer> adapterChan, adapterLe;
    ArrayAdapter<Integer> adapter;
    /**
     * One MediaPlayer for each sound. All of them are created in NhacNen and released in
     * onDestroy, so none of them may be used after the activity is destroyed.
     */
    MediaPlayer nhacnen;
    MediaPlayer nhaclacxingau;
    MediaPlayer moChen;
    MediaPlayer daychen;
    MediaPlayer chonTien;

    /**
     * A java.util.Timer runs its tasks one after another on a single background thread. Because of
     * that, game steps queued by quick taps are sent to the handler in the order the taps
     * happened.
     */
    Timer timer = new Timer();
    /**
     * Created in onCreate on the main thread, so its messages are handled on the main looper. That
     * is what allows `callback` to touch views even though butonmo runs on the timer thread.
     */
    Handler handler;
    /**
     * Holds the total of both bets, computed on each lid tap. A tap only starts a step when this
     * total is zero or does not exceed tongTienCu.
     */
    public static int kiemtra;
    DatabaseReference mData;
    /**
     * References to the two listeners are kept so onDestroy can detach exactly the instances that
     * onCreate attached.
     */
    ValueEventListener khoa0Listener, khoa1Listener;
    //SharedPreferences
    SharedPreferences luuTru;

    /**
     * `phase` cycles 0→1→2→3→0, one step per tap. The even values are shakes and the odd values
     * are reveals. giaTriHinhDong keeps the dongPhase of the last handled step and is used when
     * phase 2 is remapped in hinhDong5.
     */
    int giaTriHinhDong, phase ;//trang thai hinh dong
    /**
     * The outcome mode, 0 to 17. On each shake it selects which group of four RandomXiNgau methods
     * decides the coins. onCreate sets it to a value from 0 to 9, the Khoa0 listener to a value
     * from 10 to 16, and the Khoa1 listener to 17.
     */
    int selected;//kieu ket qua duoc chon
    /**
     * Coin values, always 0 or 1 once a RandomXiNgau method has run. They start at 0, so every sum
     * is 0 before the first shake.
     */
    int giaTriXiNgau1,giaTriXiNgau2,giaTriXiNgau3,giaTriXiNgau4;
    /**
     * tong is the number of coins whose value is 1, so it ranges from 0 to 4. sum1 to sum6 are
     * pair sums (0 to 2) and sum7 to sum10 are triple sums (0 to 3). The next shake reads these
     * sums to choose the new coins.
     */
    int tong,sum1,sum2,sum3,sum4,sum5,sum6,sum7,sum8,sum9,sum10;
    public GridView gridView, gridViewChan, gridViewLe;
    /**
     * tongTienCu is the stored balance as of the last read, tongTienMoi is the balance after the
     * last reward, and tienThuong is the signed reward for the current step.
     */
    int tongTienCu, tongTienMoi,tienThuong;
    /**
     * Reassigned to a fresh Random instance in every RandomXiNgau method before that method draws
     * from it.
     */
    Random randomXiNgau;
    public RadioButton checkBox1, checkBox2, checkBox3, checkBox4;
    //Khai báo thư viện animation
    public Animation anim_nhapnhay, anim_anhaoquang, anim_zoomin, anim_notran, anim_amthanh1, anim_amthanh, anim_Alpha1, anim_Alpha, anim_Translate, anim_rotate,anim_banTay,anim_MoveUp,anim_MoveDown;

    /**
     * Setup order matters here. Views must be bound before listeners, animations and adapters use
     * them, and the MediaPlayers must exist before nhacnen.start() runs.
     */
    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Binds every view field and hides the result markers, mode labels and bet chips. The code
        // that follows assumes none of these fields is null.
        AnhXa();
        // Attaches the mute toggle and the lid-tap handler. The lid handler depends on `timer`
        // and, once it fires, on `handler` being set a few lines below.
        AdapTerOncLick();
        AnimAnhDong();
        NhacNen();
        RaDioButton();
        // Starts background music at once. onPause and onResume pause and restart it as the screen
        // loses and regains focus.
        nhacnen.start();
        // Any tap on nap1 ends in `callback` through this handler, so it has to exist before the
        // first tap.
        handler = new Handler(callback);


        // Three grids that share one layout. Each grid gets its own two-image array.
        adapter = new Custon_GridView_BanCo(this, R.layout.custombanco, dsChanLe);
        gridView.setAdapter(adapter);
        adapterChan = new Custon_GridView_BanCo(this, R.layout.custombanco, dsChanLechan);
        gridViewChan.setAdapter(adapterChan);
        adapterLe = new Custon_GridView_BanCo(this, R.layout.custombanco, dsChanLele);
        gridViewLe.setAdapter(adapterLe);

        // The private preferences file holds only the "TongTien" balance in the code shown here.
        luuTru = getSharedPreferences("luutruthongtin", MODE_PRIVATE);
        // The same key and the same 10000 default are used again in LuuDuLieuNguoiDung, so both
        // reads give the same value on a first run.
        tongTienCu = luuTru.getInt("TongTien", 10000); //Nếu người dùng chưa có số tiền nào thì mặc định là 10.000
        // The text is set even though AnhXa hid tvTien. It is updated again after every step in
        // `callback`.
        tvTien.setText(String.valueOf(tongTienCu));


        // Hands the com.firebase.client library the application context before the database is
        // used.
        Firebase.setAndroidContext(this);
        // Root reference. The listeners below are attached to its "Khoa0" and "Khoa1" children.
        mData = FirebaseDatabase.getInstance().getReference();

        Random r = new Random();
        // nextInt(10) returns a value from 0 to 9, so startup always picks one of modes 0 to 9 and
        // shows the matching tvF label.
        final int randomSo = r.nextInt(10); //tạo số random khoảng từ 0->9
        // The loop body depends only on randomSo, so running it randomSo+1 times leaves the same
        // labels and the same `selected` value as a single pass would. For example, randomSo 3
        // gives four passes that each set selected = 3 and show only tvF3.
        for (int j = 0; j <= randomSo; j++) {
            // Each branch assigns `selected` and makes exactly one of tvF0 to tvF9 visible, hiding
            // the other labels it touches.
            if (randomSo == 0) {
                selected = 0;
                tvF0.setVisibility(View.VISIBLE);
                tvF1.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF10.setVisibility(View.INVISIBLE);

            } else if (randomSo == 1) {
                selected = 1;
                tvF0.setVisibility(View.INVISIBLE);
                tvF1.setVisibility(View.VISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF10.setVisibility(View.INVISIBLE);
            } else if (randomSo == 2) {
                selected = 2;
                tvF0.setVisibility(View.INVISIBLE);
                tvF1.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.VISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF10.setVisibility(View.INVISIBLE);
            } else if (randomSo == 3) {
                selected = 3;
                tvF1.setVisibility(View.INVISIBLE);
                tvF0.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.VISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF10.setVisibility(View.INVISIBLE);
            } else if (randomSo == 4) {
                selected = 4;
                tvF1.setVisibility(View.INVISIBLE);
                tvF0.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.VISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF10.setVisibility(View.INVISIBLE);
            } else if (randomSo == 5) {
                selected = 5;
                tvF1.setVisibility(View.INVISIBLE);
                tvF0.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.VISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF10.setVisibility(View.INVISIBLE);
            } else if (randomSo == 6) {
                selected = 6;
                tvF1.setVisibility(View.INVISIBLE);
                tvF0.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.VISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF10.setVisibility(View.INVISIBLE);
            } else if (randomSo == 7) {
                selected = 7;
                tvF1.setVisibility(View.INVISIBLE);
                tvF0.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.VISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF10.setVisibility(View.INVISIBLE);
            } else if (randomSo == 8) {
                selected = 8;
                tvF1.setVisibility(View.INVISIBLE);
                tvF0.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.VISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF10.setVisibility(View.INVISIBLE);
            } else if (randomSo == 9) {
                selected = 9;
                tvF1.setVisibility(View.INVISIBLE);
                tvF0.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.VISIBLE);
                tvF10.setVisibility(View.INVISIBLE);
            } else if (randomSo == 10) {
                selected = 10;
                tvF1.setVisibility(View.INVISIBLE);
                tvF0.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF10.setVisibility(View.VISIBLE);
            }
        }
        // Firebase delivers the current snapshot when a value listener is attached and again on
        // every change under "Khoa0". Each delivery therefore replaces `selected` with a new
        // random mode from 10 to 16 and overrides the startup choice. The snapshot's contents are
        // never read, so only the fact that an event arrived matters.
        khoa0Listener = mData.child("Khoa0").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                Random r = new Random();
                // nextInt(7) gives 0 to 6, which maps to selected 10 to 16 and to the labels tvF33
                // to tvF99 in that order. For example, randomSo 4 gives selected 14 and shows
                // tvF77.
                final int randomSo = r.nextInt(7); //tạo số random khoảng từ 0->6
                // As in onCreate, the number of repetitions does not change the result: only the
                // branch chosen by randomSo matters.
                for (int j = 0; j <= randomSo; j++) {
                    // Every branch hides all of the other labels, including the tvF0 to tvF9 set
                    // used at startup, so only one mode label stays visible.
                    if (randomSo == 0) {
                        selected = 10;
                        tvF1.setVisibility(View.INVISIBLE);
                        tvF0.setVisibility(View.INVISIBLE);
                        tvF2.setVisibility(View.INVISIBLE);
                        tvF3.setVisibility(View.INVISIBLE);
                        tvF4.setVisibility(View.INVISIBLE);
                        tvF5.setVisibility(View.INVISIBLE);
                        tvF6.setVisibility(View.INVISIBLE);
                        tvF7.setVisibility(View.INVISIBLE);
                        tvF8.setVisibility(View.INVISIBLE);
                        tvF9.setVisibility(View.INVISIBLE);
                        tvF33.setVisibility(View.VISIBLE);
                        tvF44.setVisibility(View.INVISIBLE);
                        tvF55.setVisibility(View.INVISIBLE);
                        tvF66.setVisibility(View.INVISIBLE);
                        tvF77.setVisibility(View.INVISIBLE);
                        tvF88.setVisibility(View.INVISIBLE);
                        tvF99.setVisibility(View.INVISIBLE);
                        tvF10.setVisibility(View.INVISIBLE);

                    } else if (randomSo == 1) {
                        selected = 11;
                        tvF1.setVisibility(View.INVISIBLE);
                        tvF0.setVisibility(View.INVISIBLE);
                        tvF2.setVisibility(View.INVISIBLE);
                        tvF3.setVisibility(View.INVISIBLE);
                        tvF4.setVisibility(View.INVISIBLE);
                        tvF5.setVisibility(View.INVISIBLE);
                        tvF6.setVisibility(View.INVISIBLE);
                        tvF7.setVisibility(View.INVISIBLE);
                        tvF8.setVisibility(View.INVISIBLE);
                        tvF9.setVisibility(View.INVISIBLE);
                        tvF33.setVisibility(View.INVISIBLE);
                        tvF44.setVisibility(View.VISIBLE);
                        tvF55.setVisibility(View.INVISIBLE);
                        tvF66.setVisibility(View.INVISIBLE);
                        tvF77.setVisibility(View.INVISIBLE);
                        tvF88.setVisibility(View.INVISIBLE);
                        tvF99.setVisibility(View.INVISIBLE);
                        tvF10.setVisibility(View.INVISIBLE);
                    } else if (randomSo == 2) {
                        selected = 12;
                        tvF1.setVisibility(View.INVISIBLE);
                        tvF0.setVisibility(View.INVISIBLE);
                        tvF2.setVisibility(View.INVISIBLE);
                        tvF3.setVisibility(View.INVISIBLE);
                        tvF4.setVisibility(View.INVISIBLE);
                        tvF5.setVisibility(View.INVISIBLE);
                        tvF6.setVisibility(View.INVISIBLE);
                        tvF7.setVisibility(View.INVISIBLE);
                        tvF8.setVisibility(View.INVISIBLE);
                        tvF9.setVisibility(View.INVISIBLE);
                        tvF33.setVisibility(View.INVISIBLE);
                        tvF44.setVisibility(View.INVISIBLE);
                        tvF55.setVisibility(View.VISIBLE);
                        tvF66.setVisibility(View.INVISIBLE);
                        tvF77.setVisibility(View.INVISIBLE);
                        tvF88.setVisibility(View.INVISIBLE);
                        tvF99.setVisibility(View.INVISIBLE);
                        tvF10.setVisibility(View.INVISIBLE);
                    } else if (randomSo == 3) {
                        selected = 13;
                        tvF0.setVisibility(View.INVISIBLE);
                        tvF1.setVisibility(View.INVISIBLE);
                        tvF2.setVisibility(View.INVISIBLE);
                        tvF3.setVisibility(View.INVISIBLE);
                        tvF4.setVisibility(View.INVISIBLE);
                        tvF5.setVisibility(View.INVISIBLE);
                        tvF6.setVisibility(View.INVISIBLE);
                        tvF7.setVisibility(View.INVISIBLE);
                        tvF8.setVisibility(View.INVISIBLE);
                        tvF9.setVisibility(View.INVISIBLE);
                        tvF33.setVisibility(View.INVISIBLE);
                        tvF44.setVisibility(View.INVISIBLE);
                        tvF55.setVisibility(View.INVISIBLE);
                        tvF66.setVisibility(View.VISIBLE);
                        tvF77.setVisibility(View.INVISIBLE);
                        tvF88.setVisibility(View.INVISIBLE);
                        tvF99.setVisibility(View.INVISIBLE);
                        tvF10.setVisibility(View.INVISIBLE);
                    } else if (randomSo == 4) {
                        selected = 14;
                        tvF0.setVisibility(View.INVISIBLE);
                        tvF1.setVisibility(View.INVISIBLE);
                        tvF2.setVisibility(View.INVISIBLE);
                        tvF3.setVisibility(View.INVISIBLE);
                        tvF4.setVisibility(View.INVISIBLE);
                        tvF5.setVisibility(View.INVISIBLE);
                        tvF6.setVisibility(View.INVISIBLE);
                        tvF7.setVisibility(View.INVISIBLE);
                        tvF8.setVisibility(View.INVISIBLE);
                        tvF9.setVisibility(View.INVISIBLE);
                        tvF33.setVisibility(View.INVISIBLE);
                        tvF44.setVisibility(View.INVISIBLE);
                        tvF55.setVisibility(View.INVISIBLE);
                        tvF66.setVisibility(View.INVISIBLE);
                        tvF77.setVisibility(View.VISIBLE);
                        tvF88.setVisibility(View.INVISIBLE);
                        tvF99.setVisibility(View.INVISIBLE);
                        tvF10.setVisibility(View.INVISIBLE);
                    } else if (randomSo == 5) {
                        selected = 15;
                        tvF0.setVisibility(View.INVISIBLE);
                        tvF1.setVisibility(View.INVISIBLE);
                        tvF2.setVisibility(View.INVISIBLE);
                        tvF3.setVisibility(View.INVISIBLE);
                        tvF4.setVisibility(View.INVISIBLE);
                        tvF5.setVisibility(View.INVISIBLE);
                        tvF6.setVisibility(View.INVISIBLE);
                        tvF7.setVisibility(View.INVISIBLE);
                        tvF8.setVisibility(View.INVISIBLE);
                        tvF9.setVisibility(View.INVISIBLE);
                        tvF33.setVisibility(View.INVISIBLE);
                        tvF44.setVisibility(View.INVISIBLE);
                        tvF55.setVisibility(View.INVISIBLE);
                        tvF66.setVisibility(View.INVISIBLE);
                        tvF77.setVisibility(View.INVISIBLE);
                        tvF88.setVisibility(View.VISIBLE);
                        tvF99.setVisibility(View.INVISIBLE);
                        tvF10.setVisibility(View.INVISIBLE);
                    } else if (randomSo == 6) {
                        selected = 16;
                        tvF0.setVisibility(View.INVISIBLE);
                        tvF1.setVisibility(View.INVISIBLE);
                        tvF2.setVisibility(View.INVISIBLE);
                        tvF3.setVisibility(View.INVISIBLE);
                        tvF4.setVisibility(View.INVISIBLE);
                        tvF5.setVisibility(View.INVISIBLE);
                        tvF6.setVisibility(View.INVISIBLE);
                        tvF7.setVisibility(View.INVISIBLE);
                        tvF8.setVisibility(View.INVISIBLE);
                        tvF9.setVisibility(View.INVISIBLE);
                        tvF33.setVisibility(View.INVISIBLE);
                        tvF44.setVisibility(View.INVISIBLE);
                        tvF55.setVisibility(View.INVISIBLE);
                        tvF66.setVisibility(View.INVISIBLE);
                        tvF77.setVisibility(View.INVISIBLE);
                        tvF88.setVisibility(View.INVISIBLE);
                        tvF99.setVisibility(View.VISIBLE);
                        tvF10.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Errors are ignored, so a cancelled listener leaves `selected` at its last value.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        // Any snapshot under "Khoa1", including the first one delivered on attach, forces mode 17.
        // In that mode every coin is drawn with plain nextInt(2). Whichever of the two listeners
        // fires last decides the mode.
        khoa1Listener = mData.child("Khoa1").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Mode 17 ignores the previous sums. Both shake steps call RandomXiNgau1000 to
                // RandomXiNgau4000 in this mode.
                selected = 17;
                tvF0.setVisibility(View.INVISIBLE);
                tvF1.setVisibility(View.INVISIBLE);
                tvF2.setVisibility(View.INVISIBLE);
                tvF3.setVisibility(View.INVISIBLE);
                tvF4.setVisibility(View.INVISIBLE);
                tvF5.setVisibility(View.INVISIBLE);
                tvF6.setVisibility(View.INVISIBLE);
                tvF7.setVisibility(View.INVISIBLE);
                tvF8.setVisibility(View.INVISIBLE);
                tvF9.setVisibility(View.INVISIBLE);
                tvF33.setVisibility(View.INVISIBLE);
                tvF44.setVisibility(View.INVISIBLE);
                tvF55.setVisibility(View.INVISIBLE);
                tvF66.setVisibility(View.INVISIBLE);
                tvF77.setVisibility(View.INVISIBLE);
                tvF88.setVisibility(View.INVISIBLE);
                tvF99.setVisibility(View.INVISIBLE);
                // tvF10 is the label kept for mode 17, and every other mode label is hidden.
                tvF10.setVisibility(View.VISIBLE);
            }
            @Override

            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        //Ban Tay
        // tao animation ban dau
        banTay.post(new Runnable() {
            // Posting defers the start until the view is attached and laid out. The background
            // must be an AnimationDrawable, or the cast throws.
            @Override
            public void run() {
                AnimationDrawable frameNhapNhay = (AnimationDrawable) banTay.getBackground();
                frameNhapNhay.start();
            }
        });
        // Rotates the hand image 50 degrees counterclockwise. The rotation is not reset anywhere
        // in this class.
        banTay.setRotation(-50);
        //Tro ve menu
        troVe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens AniMainActivity on top of this one. This activity is not finished here, so
                // onPause and onResume still govern its music.
                Intent tao = new Intent(MainActivity.this, AniMainActivity.class);
                startActivity(tao);
                // stop() leaves the player in the stopped state. From there it has to be prepared
                // again before start() can play, as the mute toggle does.
                nhacnen.stop();
            }
        });

// Phao hoa
        phaoHoa.post(new Runnable() {
            @Override
            public void run() {
                // Same deferred start as for banTay, for the fireworks frame animation.
                AnimationDrawable frameNhapNhay1 = (AnimationDrawable) phaoHoa.getBackground();
                frameNhapNhay1.start();
            }
        });
// anhien le
        anHienle.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Runs once per lid tap, on the main thread. The order is: hinhDong5 acts using the sums from
     * the previous step, the sums and tong are recomputed from the coins it just set, `phase`
     * advances, and the reward is stored. Reversing the first two parts would let a reveal score
     * coins that were never shown.
     */
    Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //gọi hàm hình động
            hinhDong5();

                    // These sums are recomputed only here, after hinhDong5 returns. During a
                    // shake, all four RandomXiNgau calls therefore read the same pre-shake sums
                    // even though each call changes one coin. For example, coins (1,0,1,0) give
                    // sum1 = 2, sum2 = 1 and tong = 2.
                    sum1 =  giaTriXiNgau1 + giaTriXiNgau3;
                    sum2 =  giaTriXiNgau1 + giaTriXiNgau2;
                    sum3 =  giaTriXiNgau3 + giaTriXiNgau4;
                    sum4 =  giaTriXiNgau2 + giaTriXiNgau4;
                    sum5 =  giaTriXiNgau2 + giaTriXiNgau3;
                    sum6 =  giaTriXiNgau4 + giaTriXiNgau1;
                         // Prints the tong from the previous step, because the new total is
                         // assigned on the next line.
                         System.out.print(tong);
                         // tong counts the coins at index 1, from 0 to 4. The next reveal decides
                         // even or odd from it, and so does the reward computed at the top of the
                         // next hinhDong5.
                         tong = giaTriXiNgau1 + giaTriXiNgau2 + giaTriXiNgau3 + giaTriXiNgau4;
                    sum7 =  giaTriXiNgau1 + giaTriXiNgau2 + giaTriXiNgau3;
                    sum8 = giaTriXiNgau2 + giaTriXiNgau3 + giaTriXiNgau4;
                    sum9 = giaTriXiNgau3 + giaTriXiNgau4 + giaTriXiNgau1;
                    sum10 = giaTriXiNgau4 + giaTriXiNgau1 + giaTriXiNgau2;
                    //Dong phase

                    if (phase == 0) {
                        // Advances the cycle 0→1→2→3→0. A value outside 0 to 3 would never match
                        // any branch, so `phase` would stay fixed.
                        phase = 1;
                    } else if (phase == 1) {
                        phase = 2;
                    } else if (phase == 2) {
                        phase = 3;
                    } else if (phase == 3) {
                        phase = 0;
                    }
                    //Cong xu
                    LuuDuLieuNguoiDung(tienThuong);
                    // Shows the balance just saved by LuuDuLieuNguoiDung. On shake steps the
                    // reward is 0, so the value does not change.
                    tvTien.setText(String.valueOf(tongTienMoi));

            // Returning true marks the message as handled, so the Handler does not pass it on to
            // handleMessage.
            return true;
        }
        //Hình động
        private void hinhDong5() {
            // pha 2 duoc doi thanh 3, tru khi lan truoc dung o pha 1
            int dongPhase;
            // If the last handled step was 1, the ternary yields 0, the comparison fails and
            // dongPhase stays equal to `phase`. Otherwise phase 2 is turned into 3. In the cycle
            // that handleMessage drives, phase 2 always follows a step whose dongPhase was 1, so
            // dongPhase 2 is used there and the second shake runs.
            if ((giaTriHinhDong == 1 ? 0 : phase) == 2) {
                dongPhase = 3;
            } else {
                dongPhase = phase;
            }
            //Tien thuong: khi mo chen (pha 1, 3) la cuoc ben ket qua tru cuoc ben kia, khi lac la 0
            tienThuong = dongPhase % 2 == 1 ? (tong % 2 == 0 ? gtDatCuoc[0] - gtDatCuoc[1] : gtDatCuoc[1] - gtDatCuoc[0]) : 0;

            // tienThuong was set just above from tong as left by the previous step. On a reveal
            // (dongPhase 1 or 3), bets {100, 50} with tong 2 give +50, and with tong 3 they give
            // -50. On a shake (dongPhase 0 or 2) it is 0.
            switch (dongPhase){
                // First shake step. It draws new coins according to `selected`, starts the light,
                // hand and lid animations, and plays the shaking sounds.
                case 0:
                    // Each mode calls its four methods in coin order 1 to 4. Every method sets one
                    // coin from the same previous sum, so the group as a whole fixes or randomizes
                    // the new tong. For example, mode 0 with sum1 = 0 yields coins (1,1,0,1), so
                    // tong = 3.
                    if (selected == 0) {
                        RandomXiNgau10();
                        RandomXiNgau20();
                        RandomXiNgau30();
                        RandomXiNgau40();

                    } else if (selected== 1) {
                        RandomXiNgau11();
                        RandomXiNgau21();
                        RandomXiNgau31();
                        RandomXiNgau41();

                    } else if (selected == 2) {
                        RandomXiNgau12();
                        RandomXiNgau22();
                        RandomXiNgau32();
                        RandomXiNgau42();

                    } else if (selected == 3) {
                        RandomXiNgau13();
                        RandomXiNgau23();
                        RandomXiNgau33();
                        RandomXiNgau43();

                    } else if (selected == 4) {
                        RandomXiNgau14();
                        RandomXiNgau24();
                        RandomXiNgau34();
                        RandomXiNgau44();

                    } else if (selected == 5) {
                        RandomXiNgau15();
                        RandomXiNgau25();
                        RandomXiNgau35();
                        RandomXiNgau45();

                    }else if (selected == 6) {
                        RandomXiNgau16();
                        RandomXiNgau26();
                        RandomXiNgau36();
                        RandomXiNgau46();

                    }else if (selected == 7) {
                        RandomXiNgau17();
                        RandomXiNgau27();
                        RandomXiNgau37();
                        RandomXiNgau47();

                    } else if (selected == 8) {
                        RandomXiNgau18();
                        RandomXiNgau28();
                        RandomXiNgau38();
                        RandomXiNgau48();

                    }else if (selected== 9) {
                        RandomXiNgau19();
                        RandomXiNgau29();
                        RandomXiNgau39();
                        RandomXiNgau49();
                    }
                    else if (selected == 10) {
                        // Modes 10 to 16 reuse the groups of modes 3 to 9 in order: 10 uses the
                        // group ending in 3, and 16 the group ending in 9. The only difference is
                        // which mode label is on screen.
                        RandomXiNgau13();
                        RandomXiNgau23();
                        RandomXiNgau33();
                        RandomXiNgau43();
                    }else if (selected == 11) {
                        RandomXiNgau14();
                        RandomXiNgau24();
                        RandomXiNgau34();
                        RandomXiNgau44();

                    } else if (selected == 12) {
                        RandomXiNgau15();
                        RandomXiNgau25();
                        RandomXiNgau35();
                        RandomXiNgau45();

                    }else if (selected == 13) {
                        RandomXiNgau16();
                        RandomXiNgau26();
                        RandomXiNgau36();
                        RandomXiNgau46();

                    }else if (selected == 14) {
                        RandomXiNgau17();
                        RandomXiNgau27();
                        RandomXiNgau37();
                        RandomXiNgau47();

                    } else if (selected == 15) {
                        RandomXiNgau18();
                        RandomXiNgau28();
                        RandomXiNgau38();
                        RandomXiNgau48();

                    }else if (selected== 16) {
                        RandomXiNgau19();
                        RandomXiNgau29();
                        RandomXiNgau39();
                        RandomXiNgau49();
                    }else if (selected == 17) {
                        // Mode 17 draws all four coins independently with nextInt(2), so the
                        // previous step has no influence.
                        RandomXiNgau1000();
                        RandomXiNgau2000();
                        RandomXiNgau3000();
                        RandomXiNgau4000();
                    }

                    // anim long den chan le
                    imageViewChan.startAnimation(anim_anhaoquang);
                    // The same animation object is started on all six markers at once. Starting a
                    // new animation on a marker also replaces the blink or rotation left from the
                    // last reveal.
                    imageViewLe.startAnimation(anim_anhaoquang);
                    imageView3Do.startAnimation(anim_anhaoquang);
                    imageView3trang.startAnimation(anim_anhaoquang);
                    imageView4Do.startAnimation(anim_anhaoquang);
                    imageView4trang.startAnimation(anim_anhaoquang);
                    //bantay
                    AnimationDrawable frameNhapNhay = (AnimationDrawable) banTay.getBackground();
                    // Restarts the hand's frame animation, which the reveal steps stop. The view
                    // is made visible again on the next line.
                    frameNhapNhay.start();
                    banTay.setVisibility(View.VISIBLE);
                    //an hien nap
                    nap1.startAnimation(anim_zoomin);
                    // dia and nap1 share anim_zoomin, so the lid and the plate move together
                    // during the shake.
                    dia.startAnimation(anim_zoomin);
                    //bat nhac lac
                    nhaclacxingau.start();
                    // MediaPlayer.start() on a player that finished playing begins again from the
                    // start, so these sounds replay on every shake.
                    daychen.start();
                    // Recording dongPhase here is what lets the phase-2 check in hinhDong5 see
                    // that the last step was a shake and not a reveal.
                    giaTriHinhDong=dongPhase;
                    break;
                // Reveal step. It hides the bet chips and shows the markers for tong, which was
                // computed from the coins drawn in the previous shake.
                case 1:
                    // The chips stay hidden from here on. AnhXa hides them at startup, and no code
                    // shown here makes them visible again.
                    checkBox1.setVisibility(View.INVISIBLE);
                    checkBox2.setVisibility(View.INVISIBLE);
                    checkBox3.setVisibility(View.INVISIBLE);
                    checkBox4.setVisibility(View.INVISIBLE);
                    //Cho chén khi lắc
                                if (tong == 1) {
                                    // tong 1 (odd) shows the odd marker plus imageView3trang. tong
                                    // 3 shows the odd marker plus imageView3Do.
                                    imageViewLe.setVisibility(View.VISIBLE);
                                    imageViewLe.startAnimation(anim_nhapnhay);
                                    imageView3trang.setVisibility(View.VISIBLE);
                                    imageView3trang.startAnimation(anim_rotate);
                                }else
                        if (tong == 3) {
                                    imageViewLe.setVisibility(View.VISIBLE);
                                    imageViewLe.startAnimation(anim_nhapnhay);
                                    imageView3Do.setVisibility(View.VISIBLE);
                                    imageView3Do.startAnimation(anim_rotate);
                                }else
                     if (tong == 0) {
                                    // tong 0 shows the even marker plus imageView4trang. tong 2
                                    // shows only the even marker. tong 4 shows the even marker
                                    // plus imageView4Do.
                                    imageViewChan.setVisibility(View.VISIBLE);
                                    imageViewChan.startAnimation(anim_nhapnhay);
                                    imageView4trang.setVisibility(View.VISIBLE);
                                    imageView4trang.startAnimation(anim_rotate);
                                }else
                          if (tong == 2) {
                                    // No extra marker is shown for 2, so imageViewChan is the only
                                    // marker made visible.
                                    imageViewChan.setVisibility(View.VISIBLE);
                                    imageViewChan.startAnimation(anim_nhapnhay);
                                }else
                        if (tong == 4) {
                                    imageViewChan.setVisibility(View.VISIBLE);
                                    imageViewChan.startAnimation(anim_nhapnhay);
                                    imageView4Do.setVisibility(View.VISIBLE);
                                    imageView4Do.startAnimation(anim_rotate);
                        }
                    // Markers made visible here are never hidden again in the code shown. Their
                    // visibility adds up across rounds, and later shakes only restart animations
                    // on them.
                    moChen.start();
                    anHienle.setVisibility(View.INVISIBLE);
                    // Logs the four coin values under the "ketqua" tag, so the drawn result can be
                    // checked against what is shown.
                    Log.d("ketqua"," "+giaTriXiNgau1+" "+giaTriXiNgau2+" "+giaTriXiNgau3+" "+giaTriXiNgau4);
                    // Stops the hand animation that the shake started. The same background
                    // AnimationDrawable instance is used at every start and stop.
                    AnimationDrawable frameNhapNhay1 = (AnimationDrawable) banTay.getBackground();
                    frameNhapNhay1.stop();
                    banTay.setVisibility(View.INVISIBLE);
                    anHienle.setVisibility(View.INVISIBLE);
                    // Lifts the lid with anim_MoveUp so the coins become visible. The next shake
                    // replaces this animation with anim_zoomin.
                    nap1.startAnimation(anim_MoveUp);
                    // Sets giaTriHinhDong to 1, which keeps the following phase 2 from being
                    // remapped to 3.
                    giaTriHinhDong=dongPhase;
                    break;
                // Second shake step. It runs the same sequence as case 0, but with the method
                // groups numbered 100 to 409. These use different value rules and image arrays, so
                // the same previous sum can give a different new tong than in case 0.
                case 2:
                    // For example, mode 0 with sum1 = 0 gives coins (0,0,1,0) here, so tong = 1.
                    // In case 0, the same input gives 3.
                    if (selected == 0) {
                        RandomXiNgau100();
                        RandomXiNgau200();
                        RandomXiNgau300();
                        RandomXiNgau400();
                    } else if (selected == 1) {
                        RandomXiNgau101();
                        RandomXiNgau201();
                        RandomXiNgau301();
                        RandomXiNgau401();
                    } else if (selected == 2) {
                        RandomXiNgau102();
                        RandomXiNgau202();
                        RandomXiNgau302();
                        RandomXiNgau402();
                    } else if (selected == 3) {
                        RandomXiNgau103();
                        RandomXiNgau203();
                        RandomXiNgau303();
                        RandomXiNgau403();
                    } else if (selected == 4) {
                        RandomXiNgau104();
                        RandomXiNgau204();
                        RandomXiNgau304();
                        RandomXiNgau404();
                    } else if (selected == 5) {
                        RandomXiNgau105();
                        RandomXiNgau205();
                        RandomXiNgau305();
                        RandomXiNgau405();
                    } else if (selected == 6) {
                        RandomXiNgau106();
                        RandomXiNgau206();
                        RandomXiNgau306();
                        RandomXiNgau406();
                    } else if (selected == 7) {
                        RandomXiNgau107();
                        RandomXiNgau207();
                        RandomXiNgau307();
                        RandomXiNgau407();
                    } else if (selected == 8) {
                        RandomXiNgau108();
                        RandomXiNgau208();
                        RandomXiNgau308();
                        RandomXiNgau408();
                    } else if (selected == 9) {
                        RandomXiNgau109();
                        RandomXiNgau209();
                        RandomXiNgau309();
                        RandomXiNgau409();
                    }
                    // A separate chain, not part of the else-if chain above. Since `selected`
                    // holds one value, at most one of the two chains runs.
                    if (selected == 10) {
                        RandomXiNgau103();
                        RandomXiNgau203();
                        RandomXiNgau303();
                        RandomXiNgau403();
                    } else if (selected == 11) {
                        RandomXiNgau104();
                        RandomXiNgau204();
                        RandomXiNgau304();
                        RandomXiNgau404();
                    } else if (selected == 12) {
                        RandomXiNgau105();
                        RandomXiNgau205();
                        RandomXiNgau305();
                        RandomXiNgau405();
                    } else if (selected == 13) {
                        RandomXiNgau106();
                        RandomXiNgau206();
                        RandomXiNgau306();
                        RandomXiNgau406();
                    } else if (selected == 14) {
                        RandomXiNgau107();
                        RandomXiNgau207();
                        RandomXiNgau307();
                        RandomXiNgau407();
                    } else if (selected == 15) {
                        RandomXiNgau108();
                        RandomXiNgau208();
                        RandomXiNgau308();
                        RandomXiNgau408();
                    } else if (selected == 16) {
                        RandomXiNgau109();
                        RandomXiNgau209();
                        RandomXiNgau309();
                        RandomXiNgau409();
                    } else if (selected == 17) {
                        // Mode 17 calls the same sum-independent methods as in case 0.
                        RandomXiNgau1000();
                        RandomXiNgau2000();
                        RandomXiNgau3000();
                        RandomXiNgau4000();
                    }

                    // anim long den chan le
                    imageViewChan.startAnimation(anim_anhaoquang);
                    // The same six-marker light animation as in case 0.
                    imageViewLe.startAnimation(anim_anhaoquang);
                    imageView3Do.startAnimation(anim_anhaoquang);
                    imageView3trang.startAnimation(anim_anhaoquang);
                    imageView4Do.startAnimation(anim_anhaoquang);
                    imageView4trang.startAnimation(anim_anhaoquang);
                    //bantay
                    banTay.setVisibility(View.VISIBLE);
                    // Here the hand is made visible before its animation restarts, the reverse of
                    // the order in case 0. Both orders end with a visible, animating hand.
                    AnimationDrawable frameNhapNhay3 = (AnimationDrawable) banTay.getBackground();
                    frameNhapNhay3.start();
                    //an hien nap
                    nap1.startAnimation(anim_zoomin);
                    dia.startAnimation(anim_zoomin);
                    //bat nhac lac
                    nhaclacxingau.start();
                    daychen.start();
                    // Sets giaTriHinhDong to 2 before the second reveal.
                    giaTriHinhDong=dongPhase;
                    break;
                // Second reveal step. It shows the same markers per tong as case 1.
                case 3:
                    checkBox1.setVisibility(View.INVISIBLE);
                    checkBox2.setVisibility(View.INVISIBLE);
                    checkBox3.setVisibility(View.INVISIBLE);
                    checkBox4.setVisibility(View.INVISIBLE);
                    // The same tong-to-marker mapping as case 1: an odd count uses imageViewLe,
                    // and an even count uses imageViewChan.
                    if (tong == 1) {
                        imageViewLe.setVisibility(View.VISIBLE);
                        imageViewLe.startAnimation(anim_nhapnhay);
                        imageView3trang.setVisibility(View.VISIBLE);
                        imageView3trang.startAnimation(anim_rotate);
                    }else
                     if (tong == 3) {
                         imageViewLe.setVisibility(View.VISIBLE);
                         imageViewLe.startAnimation(anim_nhapnhay);
                         imageView3Do.setVisibility(View.VISIBLE);
                         imageView3Do.startAnimation(anim_rotate);
                    }else
                  if (tong == 0) {
                      imageViewChan.setVisibility(View.VISIBLE);
                      imageViewChan.startAnimation(anim_nhapnhay);
                      imageView4trang.setVisibility(View.VISIBLE);
                      imageView4trang.startAnimation(anim_rotate);
                  }else
                    if (tong == 2) {
                        imageViewChan.setVisibility(View.VISIBLE);
                        imageViewChan.startAnimation(anim_nhapnhay);
                    }else
                    if (tong == 4) {
                        imageViewChan.setVisibility(View.VISIBLE);
                        imageViewChan.startAnimation(anim_nhapnhay);
                        imageView4Do.setVisibility(View.VISIBLE);
                        imageView4Do.startAnimation(anim_rotate);
                    }
                    // Logs the coins drawn by the second shake.
                    Log.d("ketqua"," "+giaTriXiNgau1+" "+giaTriXiNgau2+" "+giaTriXiNgau3+" "+giaTriXiNgau4);
                    moChen.start();
                    // Hides the hand before stopping its animation, the reverse of the order in
                    // case 1. The end state is the same.
                    banTay.setVisibility(View.INVISIBLE);
                    AnimationDrawable frameNhapNhay2 = (AnimationDrawable) banTay.getBackground();
                    frameNhapNhay2.stop();
                    anHienle.setVisibility(View.INVISIBLE);
                    // Raises the lid again. After this step, `phase` wraps to 0 so the next tap
                    // shakes.
                    nap1.startAnimation(anim_MoveUp);
                    giaTriHinhDong=dongPhase;
                    break;
                // dongPhase is always 0 to 3 when `phase` stays within its cycle, so this branch
                // does nothing in that case.
                default:break;

            }
        }

        // Coin 1 for mode 17. It draws 0 or 1 with nextInt(2) and paints the matching dsHinh
        // image. No sum is read.
        private void RandomXiNgau1000() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer giatri1=0;
            giatri1 = randomXiNgau.nextInt(2);
            switch (giatri1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh[0]);
                    giaTriXiNgau1=giatri1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh[1]);
                    giaTriXiNgau1=giatri1;
                    break;
                default:

            }

        }
        // Coin 2 for mode 17. It draws 0 or 1 at random and paints from dsHinh1.
        private void RandomXiNgau2000() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer giatri2=0;
            giatri2 = randomXiNgau.nextInt(2);
            switch (giatri2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=giatri2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=giatri2;
                    break;
                default:
            }
        }
        // Coin 3 for mode 17. It draws 0 or 1 at random and paints from dsHinh2.
        private void RandomXiNgau3000() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer giatri3=0;
            giatri3 = randomXiNgau.nextInt(2);
            switch (giatri3) {

                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=giatri3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=giatri3;
                    break;
                default:

            }
        }
        // Coin 4 for mode 17. It draws 0 or 1 at random and paints from dsHinh, like coin 1.
        private void RandomXiNgau4000() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer giatri4=0;
            giatri4 = randomXiNgau.nextInt(2);
            switch (giatri4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh[0]);
                    giaTriXiNgau4=giatri4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh[1]);
                    giaTriXiNgau4=giatri4;
                    break;
                default:

            }
        }
        // Coin 1, mode 0, first shake. It reads sum1 (coins 1 and 3 from the previous step): 0
        // gives 1, 2 gives 1, and 1 gives a random value. The result is painted from dsHinh.
        private void RandomXiNgau10() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            // The else branch copies sum1 directly, and the later checks overwrite it for 1 and 2.
            // The copy only survives when sum1 is 0 or 1, both of which are valid indices.
            if(sum1 == 0){kq1=1;}
            else{kq1=sum1;}
            if(sum1 == 2){kq1=1;}
            if(sum1 == 1){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:
            }
        }
        // Coin 2, mode 0, first shake. sum1 of 0 or 2 gives 1, and 1 gives a random value. Painted
        // from dsHinh1.
        private void RandomXiNgau20() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum1 == 0){kq2=1;}
            else{kq2=sum1;}
            if(sum1 == 2){kq2=1;}
            if(sum1 == 1){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, mode 0, first shake. sum1 of 0 or 2 gives 0, and 1 gives a random value. Painted
        // from dsHinh2.
        private void RandomXiNgau30() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum1 == 0){kq3=0;}
            else{kq3=sum1;}
            if(sum1 == 2){kq3=0;}
            if(sum1 == 1){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:
            }
        }
        // Coin 4, mode 0, first shake. sum1 0 gives 1, 2 gives 0, 1 gives a random value. Together
        // with coins 1 to 3, sum1 = 0 yields (1,1,0,1), tong 3, and sum1 = 2 yields (1,1,0,0),
        // tong 2.
        private void RandomXiNgau40() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum1 == 0){kq4=1;}
            else{kq4=sum1;}
            if(sum1 == 2){kq4=0;}
            if(sum1 == 1){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, mode 0, second shake. sum1 0 gives 0, 2 gives 1, 1 gives a random value. Painted
        // from dsHinh1.
        private void RandomXiNgau100() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum1 == 0){kq1=0;}
            else{kq1=sum1;}
            if(sum1 == 2){kq1=1;}
            if(sum1 == 1){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:
            }
        }
        // Coin 2, mode 0, second shake. sum1 of 0 or 2 gives 0, and 1 gives a random value.
        // Painted from dsHinh.
        private void RandomXiNgau200() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum1 == 0){kq2=0;}
            else{kq2=sum1;}
            if(sum1 == 2){kq2=0;}
            if(sum1 == 1){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, mode 0, second shake. sum1 of 0 or 2 gives 1, and 1 gives a random value.
        // Painted from dsHinh.
        private void RandomXiNgau300() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum1 == 0){kq3=1;}
            else{kq3=sum1;}
            if(sum1 == 2){kq3=1;}
            if(sum1 == 1){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:
            }
        }
        // Coin 4, mode 0, second shake. sum1 of 0 or 2 gives 0. Across the group, sum1 = 0 yields
        // (0,0,1,0), tong 1, and sum1 = 2 yields (1,0,1,0), tong 2. Painted from dsHinh2.
        private void RandomXiNgau400() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum1 == 0){kq4=0;}
            else{kq4=sum1;}
            if(sum1 == 2){kq4=0;}
            if(sum1 == 1){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh2[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh2[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, mode 1, first shake. It reads sum2 (coins 1 and 2): 1 gives 0, 2 gives 1, 0
        // gives a random value. Painted from dsHinh.
        private void RandomXiNgau11() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum2 == 1){kq1=0;}
            else{kq1=sum2;}
            if(sum2 == 2){kq1=1;}
            if(sum2 == 0){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, mode 1, first shake. sum2 1 gives 1, 2 gives 0, 0 gives a random value. Painted
        // from dsHinh1.
        private void RandomXiNgau21() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum2 == 1){kq2=1;}
            else{kq2=sum2;}
            if(sum2 == 2){kq2=0;}
            if(sum2 == 0){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, mode 1, first shake. sum2 1 gives 0, 2 gives 1, 0 gives a random value. Painted
        // from dsHinh2.
        private void RandomXiNgau31() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum2 == 1){kq3=0;}
            else{kq3=sum2;}
            if(sum2 == 2){kq3=1;}
            if(sum2 == 0){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, mode 1, first shake. sum2 of 1 or 2 gives 1. Across the group, sum2 = 1 yields
        // (0,1,0,1), tong 2, and sum2 = 2 yields (1,0,1,1), tong 3. A sum of 0 randomizes all four
        // coins.
        private void RandomXiNgau41() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum2 == 1){kq4=1;}
            else{kq4=sum2;}
            if(sum2 == 2){kq4=1;}
            if(sum2 == 0){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, mode 1, second shake. sum2 of 1 or 2 gives 0, and 0 gives a random value.
        // Painted from dsHinh1.
        private void RandomXiNgau101() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum2 == 1){kq1=0;}
            else{kq1=sum2;}
            if(sum2 == 2){kq1=0;}
            if(sum2 == 0){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, mode 1, second shake. sum2 of 1 or 2 gives 0, and 0 gives a random value.
        // Painted from dsHinh.
        private void RandomXiNgau201() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum2 == 1){kq2=0;}
            else{kq2=sum2;}
            if(sum2 == 2){kq2=0;}
            if(sum2 == 0){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, mode 1, second shake. sum2 of 1 or 2 gives 1, and 0 gives a random value.
        // Painted from dsHinh.
        private void RandomXiNgau301() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum2 == 1){kq3=1;}
            else{kq3=sum2;}
            if(sum2 == 2){kq3=1;}
            if(sum2 == 0){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, mode 1, second shake. sum2 1 gives 1, 2 gives 0. Across the group, sum2 = 1
        // yields (0,0,1,1), tong 2, and sum2 = 2 yields (0,0,1,0), tong 1. Painted from dsHinh2.
        private void RandomXiNgau401() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum2 == 1){kq4=1;}
            else{kq4=sum2;}
            if(sum2 == 2){kq4=0;}
            if(sum2 == 0){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh2[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh2[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, mode 2, first shake. It reads sum3 (coins 3 and 4): 0 or 1 gives 0, 2 gives a
        // random value. Painted from dsHinh1.
        private void RandomXiNgau12() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum3 == 0){kq1=0;}
            else{kq1=sum3;}
            if(sum3 == 1){kq1=0;}
            if(sum3 == 2){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, mode 2, first shake. sum3 0 gives 1, 1 gives 0, 2 gives a random value. Painted
        // from dsHinh1, like coin 1.
        private void RandomXiNgau22() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum3 == 0){kq2=1;}
            else{kq2=sum3;}
            if(sum3 == 1){kq2=0;}
            if(sum3 == 2){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, mode 2, first shake. sum3 of 0 or 1 gives 1, and 2 gives a random value. Painted
        // from dsHinh2.
        private void RandomXiNgau32() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum3 == 0){kq3=1;}
            else{kq3=sum3;}
            if(sum3 == 1){kq3=1;}
            if(sum3 == 2){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:
            }
        }
        // Coin 4, mode 2, first shake. sum3 of 0 or 1 gives 1. Across the group, sum3 = 0 yields
        // (0,1,1,1), tong 3, and sum3 = 1 yields (0,0,1,1), tong 2.
        private void RandomXiNgau42() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum3 == 0){kq4=1;}
            else{kq4=sum3;}
            if(sum3 == 1){kq4=1;}
            if(sum3 == 2){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }

        // Coin 1, mode 2, second shake. sum3 0 gives 0, 1 gives 1, 2 gives a random value. Painted
        // from dsHinh2.
        private void RandomXiNgau102() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum3 == 0){kq1=0;}
            else{kq1=sum3;}
            if(sum3 == 1){kq1=1;}
            if(sum3 == 2){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh2[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh2[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, mode 2, second shake. sum3 of 0 or 1 gives 0, and 2 gives a random value.
        // Painted from dsHinh.
        private void RandomXiNgau202() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum3 == 0){kq2=0;}
            else{kq2=sum3;}
            if(sum3 == 1){kq2=0;}
            if(sum3 == 2){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:
            }
        }
        // Coin 3, mode 2, second shake. sum3 of 0 or 1 gives 1, and 2 gives a random value.
        // Painted from dsHinh1.
        private void RandomXiNgau302() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum3 == 0){kq3=1;}
            else{kq3=sum3;}
            if(sum3 == 1){kq3=1;}
            if(sum3 == 2){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh1[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh1[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, mode 2, second shake. sum3 of 0 or 1 gives 0. Across the group, sum3 = 0 yields
        // (0,0,1,0), tong 1, and sum3 = 1 yields (1,0,1,0), tong 2.
        private void RandomXiNgau402() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum3 == 0){kq4=0;}
            else{kq4=sum3;}
            if(sum3 == 1){kq4=0;}
            if(sum3 == 2){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {
                case 0:
                    hinhXiNgau4.setImageResource(dsHinh2[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh2[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, mode 3 and mode 10, first shake. It reads sum4 (coins 2 and 4): 1 gives 0, 2
        // gives 1, 0 gives a random value. The else-if means only one of the last two checks can
        // apply. Painted from dsHinh2.
        private void RandomXiNgau13() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum4 == 1){kq1=0;}
            else{kq1=sum4;}
            if(sum4 == 2){kq1=1;}
            else if(sum4 == 0){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh2[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh2[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, modes 3 and 10, first shake. sum4 1 gives 1, 2 gives 0, 0 gives a random value.
        // Painted from dsHinh1.
        private void RandomXiNgau23() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum4 == 1){kq2=1;}
            else{kq2=sum4;}
            if(sum4 == 2){kq2=0;}
            else if(sum4 == 0){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:
            }
        }
        // Coin 3, modes 3 and 10, first shake. sum4 1 gives 1, 2 gives 0, 0 gives a random value.
        // Painted from dsHinh2.
        private void RandomXiNgau33() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum4 == 1){kq3=1;}
            else{kq3=sum4;}
            if(sum4 == 2){kq3=0;}
            else if(sum4 == 0){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, modes 3 and 10, first shake. sum4 of 1 or 2 gives 1. Across the group, sum4 = 1
        // yields (0,1,1,1), tong 3, and sum4 = 2 yields (1,0,0,1), tong 2.
        private void RandomXiNgau43() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum4 == 1){kq4=1;}
            else{kq4=sum4;}
            if(sum4 == 2){kq4=1;}
            else if(sum4 == 0){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:
            }
        }
        // Coin 1, modes 3 and 10, second shake. sum4 1 gives 0, 2 gives 1, 0 gives a random value.
        // Painted from dsHinh1.
        private void RandomXiNgau103() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum4 == 1){kq1=0;}
            else{kq1=sum4;}
            if(sum4 == 2){kq1=1;}
            else if(sum4 == 0){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:
            }
        }
        // Coin 2, modes 3 and 10, second shake. sum4 of 1 or 2 gives 0, and 0 gives a random
        // value. Painted from dsHinh.
        private void RandomXiNgau203() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum4 == 1){kq2=0;}
            else{kq2=sum4;}
            if(sum4 == 2){kq2=0;}
            else if(sum4 == 0){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 3 and 10, second shake. sum4 of 1 or 2 gives 1, and 0 gives a random
        // value. Painted from dsHinh.
        private void RandomXiNgau303() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum4 == 1){kq3=1;}
            else{kq3=sum4;}
            if(sum4 == 2){kq3=1;}
            else if(sum4 == 0){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, modes 3 and 10, second shake. sum4 of 1 or 2 gives 0. Across the group, sum4 = 1
        // yields (0,0,1,0), tong 1, and sum4 = 2 yields (1,0,1,0), tong 2.
        private void RandomXiNgau403() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum4 == 1){kq4=0;}
            else{kq4=sum4;}
            if(sum4 == 2){kq4=0;}
            else if(sum4 == 0){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {
                case 0:
                    hinhXiNgau4.setImageResource(dsHinh2[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh2[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 4 and 11, first shake. It reads sum5 (coins 2 and 3): only 1 gives a fixed
        // value, 1. Both 0 and 2 give a random value. Painted from dsHinh.
        private void RandomXiNgau14() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum5 == 1){kq1=1;}
            else{kq1=sum5;}
            if(sum5 == 2){kq1= randomXiNgau.nextInt(2);}
            else if(sum5 == 0){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:
            }
        }
        // Coin 2, modes 4 and 11, first shake. sum5 1 gives 0, and any other sum gives a random
        // value. Painted from dsHinh1.
        private void RandomXiNgau24() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum5 == 1){kq2=0;}
            else{kq2=sum5;}
            if(sum5 == 2){kq2= randomXiNgau.nextInt(2);}
            else if(sum5 == 0){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 4 and 11, first shake. sum5 1 gives 0, and any other sum gives a random
        // value. Painted from dsHinh2.
        private void RandomXiNgau34() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum5 == 1){kq3=0;}
            else{kq3=sum5;}
            if(sum5 == 2){kq3= randomXiNgau.nextInt(2);}
            else if(sum5 == 0){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, modes 4 and 11, first shake. sum5 1 gives 1. Across the group, sum5 = 1 yields
        // (1,0,0,1), tong 2, and sums of 0 or 2 randomize every coin.
        private void RandomXiNgau44() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum5 == 1){kq4=1;}
            else{kq4=sum5;}
            if(sum5 == 2){kq4= randomXiNgau.nextInt(2);}
            else if(sum5 == 0){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 4 and 11, second shake. sum5 1 gives 0, and any other sum gives a random
        // value. Painted from dsHinh1.
        private void RandomXiNgau104() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum5 == 1){kq1=0;}
            else{kq1=sum5;}
            if(sum5 == 2){kq1= randomXiNgau.nextInt(2);}
            else if(sum5 == 0){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:
            }
        }
        // Coin 2, modes 4 and 11, second shake. sum5 1 gives 1, and any other sum gives a random
        // value. Painted from dsHinh.
        private void RandomXiNgau204() {
            //XiNgau2
            randomXiNgau = new Random();

            Integer kq2=0;
            if(sum5 == 1){kq2=1;}
            else{kq2=sum5;}
            if(sum5 == 2){kq2= randomXiNgau.nextInt(2);}
            else if(sum5 == 0){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 4 and 11, second shake. sum5 1 gives 1, and any other sum gives a random
        // value. Painted from dsHinh2.
        private void RandomXiNgau304() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum5 == 1){kq3=1;}
            else{kq3=sum5;}
            if(sum5 == 2){kq3= randomXiNgau.nextInt(2);}
            else if(sum5 == 0){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, modes 4 and 11, second shake. sum5 1 gives 0. Across the group, sum5 = 1 yields
        // (0,1,1,0), tong 2.
        private void RandomXiNgau404() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum5 == 1){kq4=0;}
            else{kq4=sum5;}
            if(sum5 == 2){kq4= randomXiNgau.nextInt(2);}
            else if(sum5 == 0){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh2[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh2[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 5 and 12, first shake. It reads sum6 (coins 4 and 1): 1 or 2 gives 1, 0
        // gives a random value. Painted from dsHinh2.
        private void RandomXiNgau15() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer giatri1=0;
            if(sum6 == 1){giatri1=1;}
            else{giatri1=sum6;}
            if(sum6 == 2){giatri1=1;}
            else if(sum6 == 0){giatri1= randomXiNgau.nextInt(2);}
            switch (giatri1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh2[0]);
                    giaTriXiNgau1=giatri1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh2[1]);
                    giaTriXiNgau1=giatri1;
                    break;
                default:

            }
        }
        // Coin 2, modes 5 and 12, first shake. sum6 1 gives 1, 2 gives 0, 0 gives a random value.
        // Painted from dsHinh1.
        private void RandomXiNgau25() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer giatri2=0;
            if(sum6 == 1){giatri2=1;}
            else{giatri2=sum6;}
            if(sum6 == 2){giatri2=0;}
            else if(sum6 == 0){giatri2= randomXiNgau.nextInt(2);}
            switch (giatri2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=giatri2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=giatri2;
                    break;
                default:

            }
        }
        // Coin 3, modes 5 and 12, first shake. sum6 of 1 or 2 gives 1, and 0 gives a random value.
        // Painted from dsHinh.
        private void RandomXiNgau35() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum6 == 1){kq3=1;}
            else{kq3=sum6;}
            if(sum6 == 2){kq3=1;}
            else if(sum6 == 0){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, modes 5 and 12, first shake. sum6 of 1 or 2 gives 0. Across the group, sum6 = 1
        // yields (1,1,1,0), tong 3, and sum6 = 2 yields (1,0,1,0), tong 2. Painted from dsHinh1.
        private void RandomXiNgau45() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum6 == 1){kq4=0;}
            else{kq4=sum6;}
            if(sum6 == 2){kq4=0;}
            else if(sum6 == 0){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh1[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh1[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 5 and 12, second shake. sum6 of 1 or 2 gives 0, and 0 gives a random
        // value. Painted from dsHinh1.
        private void RandomXiNgau105() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum6 == 1){kq1=0;}
            else{kq1=sum6;}
            if(sum6 == 2){kq1=0;}
            else if(sum6 == 0){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:
            }
        }
        // Coin 2, modes 5 and 12, second shake. sum6 of 1 or 2 gives 1, and 0 gives a random
        // value. Painted from dsHinh.
        private void RandomXiNgau205() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum6 == 1){kq2=1;}
            else{kq2=sum6;}
            if(sum6 == 2){kq2=1;}
            else if(sum6 == 0){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 5 and 12, second shake. sum6 1 gives 0, 2 gives 1, 0 gives a random value.
        // Painted from dsHinh.
        private void RandomXiNgau305() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum6 == 1){kq3=0;}
            else{kq3=sum6;}
            if(sum6 == 2){kq3=1;}
            else if(sum6 == 0){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, modes 5 and 12, second shake. sum6 of 1 or 2 gives 0. Across the group, sum6 = 1
        // yields (0,1,0,0), tong 1, and sum6 = 2 yields (0,1,1,0), tong 2.
        private void RandomXiNgau405() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum6 == 1){kq4=0;}
            else{kq4=sum6;}
            if(sum6 == 2){kq4=0;}
            else if(sum6 == 0){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh2[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh2[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 6 and 13, first shake. It reads the triple sum sum7 (coins 1 to 3): 0
        // gives 0, 1 gives 1, 2 or 3 gives a random value. Only the else-if chain sets kq1, so it
        // keeps its initial 0 for any other sum. Painted from dsHinh1.
        private void RandomXiNgau16() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum7 == 0){kq1= 0;}
            else if(sum7 == 1){kq1= 1;}
            else if(sum7 == 2){kq1= randomXiNgau.nextInt(2);}
            else if(sum7 == 3){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, modes 6 and 13, first shake. sum7 0 gives 1, 1 gives 0, 2 or 3 gives a random
        // value. Painted from dsHinh1.
        private void RandomXiNgau26() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum7 == 0){kq2= 1;}
            else if(sum7 == 1){kq2= 0;}
            else if(sum7 == 2){kq2= randomXiNgau.nextInt(2);}
            else if(sum7 == 3){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {

                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 6 and 13, first shake. sum7 of 0 or 1 gives 1, and 2 or 3 gives a random
        // value. Painted from dsHinh2.
        private void RandomXiNgau36() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum7 == 0){kq3= 1;}
            else if(sum7 == 1){kq3= 1;}
            else if(sum7 == 2){kq3= randomXiNgau.nextInt(2);}
            else if(sum7 == 3){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:
            }
        }
        // Coin 4, modes 6 and 13, first shake. sum7 0 gives 1, 1 gives 0. Across the group, sum7 =
        // 0 yields (0,1,1,1), tong 3, and sum7 = 1 yields (1,0,1,0), tong 2.
        private void RandomXiNgau46() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum7 == 0){kq4= 1;}
            else if(sum7 == 1){kq4= 0;}
            else if(sum7 == 2){kq4= randomXiNgau.nextInt(2);}
            else if(sum7 == 3){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 6 and 13, second shake. sum7 of 0 or 1 gives 0, and 2 or 3 gives a random
        // value. Painted from dsHinh2.
        private void RandomXiNgau106() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum7 == 0){kq1= 0;}
            else if(sum7 == 1){kq1= 0;}
            else if(sum7 == 2){kq1= randomXiNgau.nextInt(2);}
            else if(sum7 == 3){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh2[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh2[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, modes 6 and 13, second shake. sum7 0 gives 0, 1 gives 1, 2 or 3 gives a random
        // value. Painted from dsHinh.
        private void RandomXiNgau206() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum7 == 0){kq2= 0;}
            else if(sum7 == 1){kq2= 1;}
            else if(sum7 == 2){kq2= randomXiNgau.nextInt(2);}
            else if(sum7 == 3){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {

                case 0:
                    hinhXiNgau2.setImageResource(dsHinh[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:
            }
        }
        // Coin 3, modes 6 and 13, second shake. sum7 0 gives 1, 1 gives 0, 2 or 3 gives a random
        // value. Painted from dsHinh1.
        private void RandomXiNgau306() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum7 == 0){kq3= 1;}
            else if(sum7 == 1){kq3= 0;}
            else if(sum7 == 2){kq3= randomXiNgau.nextInt(2);}
            else if(sum7 == 3){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh1[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh1[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, modes 6 and 13, second shake. sum7 0 gives 0, 1 gives 1. Across the group, sum7
        // = 0 yields (0,0,1,0), tong 1, and sum7 = 1 yields (0,1,0,1), tong 2.
        private void RandomXiNgau406() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum7 == 0){kq4= 0;}
            else if(sum7 == 1){kq4= 1;}
            else if(sum7 == 2){kq4= randomXiNgau.nextInt(2);}
            else if(sum7 == 3){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh2[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh2[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 7 and 14, first shake. It reads sum8 (coins 2 to 4): 0 gives 0, 1 gives 1,
        // 2 or 3 gives a random value. Painted from dsHinh1.
        private void RandomXiNgau17() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum8 == 0){kq1= 0;}
            else if(sum8 == 1){kq1= 1;}
            else if(sum8 == 2){kq1= randomXiNgau.nextInt(2);}
            else if(sum8 == 3){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, modes 7 and 14, first shake. It uses the same rule as coin 1: 0 gives 0, 1 gives
        // 1, otherwise a random value. Painted from dsHinh1.
        private void RandomXiNgau27() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum8 == 0){kq2= 0;}
            else if(sum8 == 1){kq2= 1;}
            else if(sum8 == 2){kq2= randomXiNgau.nextInt(2);}
            else if(sum8 == 3){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {

                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 7 and 14, first shake. sum8 of 0 or 1 gives 1, and 2 or 3 gives a random
        // value. Painted from dsHinh2.
        private void RandomXiNgau37() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum8 == 0){kq3= 1;}
            else if(sum8 == 1){kq3= 1;}
            else if(sum8 == 2){kq3= randomXiNgau.nextInt(2);}
            else if(sum8 == 3){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:
            }
        }
        // Coin 4, modes 7 and 14, first shake. sum8 0 gives 1, 1 gives 0. Across the group, sum8 =
        // 0 yields (0,0,1,1), tong 2, and sum8 = 1 yields (1,1,1,0), tong 3.
        private void RandomXiNgau47() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum8 == 0){kq4= 1;}
            else if(sum8 == 1){kq4= 0;}
            else if(sum8 == 2){kq4= randomXiNgau.nextInt(2);}
            else if(sum8 == 3){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 7 and 14, second shake. sum8 of 0 or 1 gives 0, and 2 or 3 gives a random
        // value. Painted from dsHinh2.
        private void RandomXiNgau107() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum8 == 0){kq1= 0;}
            else if(sum8 == 1){kq1= 0;}
            else if(sum8 == 2){kq1= randomXiNgau.nextInt(2);}
            else if(sum8 == 3){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh2[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh2[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, modes 7 and 14, second shake. sum8 0 gives 0, 1 gives 1, otherwise a random
        // value. Painted from dsHinh.
        private void RandomXiNgau207() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum8 == 0){kq2= 0;}
            else if(sum8 == 1){kq2= 1;}
            else if(sum8 == 2){kq2= randomXiNgau.nextInt(2);}
            else if(sum8 == 3){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {

                case 0:
                    hinhXiNgau2.setImageResource(dsHinh[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 7 and 14, second shake. sum8 0 gives 1, 1 gives 0, otherwise a random
        // value. Painted from dsHinh1.
        private void RandomXiNgau307() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum8 == 0){kq3= 1;}
            else if(sum8 == 1){kq3= 0;}
            else if(sum8 == 2){kq3= randomXiNgau.nextInt(2);}
            else if(sum8 == 3){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh1[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh1[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:
            }
        }
        // Coin 4, modes 7 and 14, second shake. sum8 of 0 or 1 gives 0. Across the group, sum8 = 0
        // yields (0,0,1,0), tong 1, and sum8 = 1 yields (0,1,0,0), also tong 1.
        private void RandomXiNgau407() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum8 == 0){kq4= 0;}
            else if(sum8 == 1){kq4= 0;}
            else if(sum8 == 2){kq4= randomXiNgau.nextInt(2);}
            else if(sum8 == 3){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh2[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh2[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 8 and 15, first shake. It reads sum9 (coins 3, 4 and 1): only 2 fixes the
        // coin at 1, and 0, 1 or 3 give a random value. Painted from dsHinh1.
        private void RandomXiNgau18() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum9 == 2){kq1= 1;}
            else if(sum9 == 3){kq1= randomXiNgau.nextInt(2);}
            else if(sum9 == 0){kq1= randomXiNgau.nextInt(2);}
            else if(sum9 == 1){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, modes 8 and 15, first shake. sum9 2 gives 1, otherwise a random value. Painted
        // from dsHinh1.
        private void RandomXiNgau28() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum9 == 2){kq2= 1;}
            else if(sum9 == 3){kq2= randomXiNgau.nextInt(2);}
            else if(sum9 == 0){kq2= randomXiNgau.nextInt(2);}
            else if(sum9 == 1){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {

                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 8 and 15, first shake. sum9 2 gives 0, otherwise a random value. Painted
        // from dsHinh2.
        private void RandomXiNgau38() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum9 == 2){kq3= 0;}
            else if(sum9 == 3){kq3= randomXiNgau.nextInt(2);}
            else if(sum9 == 0){kq3= randomXiNgau.nextInt(2);}
            else if(sum9 == 1){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:
            }
        }
        // Coin 4, modes 8 and 15, first shake. sum9 2 gives 1. Across the group, sum9 = 2 yields
        // (1,1,0,1), tong 3, and every other sum randomizes all four coins.
        private void RandomXiNgau48() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum9 == 2){kq4= 1;}
            else if(sum9 == 3){kq4= randomXiNgau.nextInt(2);}
            else if(sum9 == 0){kq4= randomXiNgau.nextInt(2);}
            else if(sum9 == 1){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 8 and 15, second shake. sum9 2 gives 1, otherwise a random value. Painted
        // from dsHinh2.
        private void RandomXiNgau108() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=0;
            if(sum9 == 2){kq1= 1;}
            else if(sum9 == 3){kq1= randomXiNgau.nextInt(2);}
            else if(sum9 == 0){kq1= randomXiNgau.nextInt(2);}
            else if(sum9 == 1){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {

                case 0:
                    hinhXiNgau1.setImageResource(dsHinh2[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh2[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, modes 8 and 15, second shake. sum9 2 gives 0, otherwise a random value. Painted
        // from dsHinh.
        private void RandomXiNgau208() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=0;
            if(sum9 == 2){kq2= 0;}
            else if(sum9 == 3){kq2= randomXiNgau.nextInt(2);}
            else if(sum9 == 0){kq2= randomXiNgau.nextInt(2);}
            else if(sum9 == 1){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {

                case 0:
                    hinhXiNgau2.setImageResource(dsHinh[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 8 and 15, second shake. sum9 2 gives 0, otherwise a random value. Painted
        // from dsHinh1.
        private void RandomXiNgau308() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=0;
            if(sum9 == 2){kq3= 0;}
            else if(sum9 == 3){kq3= randomXiNgau.nextInt(2);}
            else if(sum9 == 0){kq3= randomXiNgau.nextInt(2);}
            else if(sum9 == 1){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh1[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh1[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:
            }
        }
        // Coin 4, modes 8 and 15, second shake. sum9 2 gives 0. Across the group, sum9 = 2 yields
        // (1,0,0,0), tong 1.
        private void RandomXiNgau408() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=0;
            if(sum9 == 2){kq4= 0;}
            else if(sum9 == 3){kq4= randomXiNgau.nextInt(2);}
            else if(sum9 == 0){kq4= randomXiNgau.nextInt(2);}
            else if(sum9 == 1){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {
                case 0:
                    hinhXiNgau4.setImageResource(dsHinh2[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh2[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 9 and 16, first shake. It reads sum10 (coins 4, 1 and 2). The coin starts
        // random, 2 fixes it at 1, 0 and 1 redraw it, and 3 keeps the first draw. Painted from
        // dsHinh1.
        private void RandomXiNgau19() {
            //XiNgau1
            randomXiNgau = new Random();
            // The initial draw is what the coin keeps when sum10 is 3, because no branch below
            // matches that value.
            Integer kq1=randomXiNgau.nextInt(2);
            if(sum10 == 1){kq1= randomXiNgau.nextInt(2);}
            else if(sum10 == 2){kq1= 1;}
            else if(sum10 == 2){kq1= randomXiNgau.nextInt(2);}
            else if(sum10 == 0){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:

            }
        }
        // Coin 2, modes 9 and 16, first shake. sum10 2 gives 0, and other sums give a random
        // value. Painted from dsHinh1.
        private void RandomXiNgau29() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=randomXiNgau.nextInt(2);
            if(sum10 == 1){kq2= randomXiNgau.nextInt(2);}
            else if(sum10 == 2){kq2= 0;}
            else if(sum10 == 2){kq2= randomXiNgau.nextInt(2);}
            else if(sum10 == 0){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {

                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 9 and 16, first shake. sum10 2 gives 1, and other sums give a random
        // value. Painted from dsHinh2.
        private void RandomXiNgau39() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=randomXiNgau.nextInt(2);
            if(sum10 == 1){kq3= randomXiNgau.nextInt(2);}
            else if(sum10 == 2){kq3= 1;}
            else if(sum10 == 2){kq3= randomXiNgau.nextInt(2);}
            else if(sum10 == 0){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh2[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh2[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, modes 9 and 16, first shake. sum10 2 gives 0. Across the group, sum10 = 2 yields
        // (1,0,1,0), tong 2.
        private void RandomXiNgau49() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=randomXiNgau.nextInt(2);
            if(sum10 == 1){kq4= randomXiNgau.nextInt(2);}
            else if(sum10 == 2){kq4= 0;}
            else if(sum10 == 2){kq4= randomXiNgau.nextInt(2);}
            else if(sum10 == 0){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {

                case 0:
                    hinhXiNgau4.setImageResource(dsHinh[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }
        // Coin 1, modes 9 and 16, second shake. sum10 2 gives 0, and other sums give a random
        // value. Painted from dsHinh2.
        private void RandomXiNgau109() {
            //XiNgau1
            randomXiNgau = new Random();
            Integer kq1=randomXiNgau.nextInt(2);
            if(sum10 == 1){kq1= randomXiNgau.nextInt(2);}
            else if(sum10 == 2){kq1= 0;}
            else if(sum10 == 2){kq1= randomXiNgau.nextInt(2);}
            else if(sum10 == 0){kq1= randomXiNgau.nextInt(2);}
            switch (kq1) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh2[0]);
                    giaTriXiNgau1=kq1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh2[1]);
                    giaTriXiNgau1=kq1;
                    break;
                default:
            }
        }
        // Coin 2, modes 9 and 16, second shake. sum10 2 gives 1, and other sums give a random
        // value. Painted from dsHinh.
        private void RandomXiNgau209() {
            //XiNgau2
            randomXiNgau = new Random();
            Integer kq2=randomXiNgau.nextInt(2);
            if(sum10 == 1){kq2= randomXiNgau.nextInt(2);}
            else if(sum10 == 2){kq2= 1;}
            else if(sum10 == 2){kq2= randomXiNgau.nextInt(2);}
            else if(sum10 == 0){kq2= randomXiNgau.nextInt(2);}
            switch (kq2) {

                case 0:
                    hinhXiNgau2.setImageResource(dsHinh[0]);
                    giaTriXiNgau2=kq2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh[1]);
                    giaTriXiNgau2=kq2;
                    break;
                default:

            }
        }
        // Coin 3, modes 9 and 16, second shake. sum10 2 gives 1, and other sums give a random
        // value. Painted from dsHinh1.
        private void RandomXiNgau309() {
            //XiNgau3
            randomXiNgau = new Random();
            Integer kq3=randomXiNgau.nextInt(2);
            if(sum10 == 1){kq3= randomXiNgau.nextInt(2);}
            else if(sum10 == 2){kq3= 1;}
            else if(sum10 == 2){kq3= randomXiNgau.nextInt(2);}
            else if(sum10 == 0){kq3= randomXiNgau.nextInt(2);}
            switch (kq3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh1[0]);
                    giaTriXiNgau3=kq3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh1[1]);
                    giaTriXiNgau3=kq3;
                    break;
                default:

            }
        }
        // Coin 4, modes 9 and 16, second shake. sum10 2 gives 0. Across the group, sum10 = 2
        // yields (0,1,1,0), tong 2.
        private void RandomXiNgau409() {
            //XiNgau4
            randomXiNgau = new Random();
            Integer kq4=randomXiNgau.nextInt(2);
            if(sum10 == 1){kq4= randomXiNgau.nextInt(2);}
            else if(sum10 == 2){kq4= 0;}
            else if(sum10 == 2){kq4= randomXiNgau.nextInt(2);}
            else if(sum10 == 0){kq4= randomXiNgau.nextInt(2);}
            switch (kq4) {
                case 0:
                    hinhXiNgau4.setImageResource(dsHinh2[0]);
                    giaTriXiNgau4=kq4;
                    break;
                case 1:
                    hinhXiNgau4.setImageResource(dsHinh2[1]);
                    giaTriXiNgau4=kq4;
                    break;
                default:

            }
        }

    };
    /**
     * Timer task that carries one lid tap from the timer thread to the main thread. It does no
     * work itself, because views may only be changed on the main thread.
     */
    class butonmo extends TimerTask{

        @Override
        public void run() {
            // The message content is ignored. Any message makes `callback` run exactly one game
            // step.
            handler.sendEmptyMessage(0);
        }
    }

    //sự kiện khi bấm nút home
    @Override
    protected void onPause() {
        // isPlaying() is false after a stop or a pause, so this branch does nothing when the music
        // is already silent.
        super.onPause();
        //người dùng bấm nút Home thì dừng nhạc (nhạc đã stop thì thôi)
        if (nhacnen.isPlaying()) {
            nhacnen.pause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        //người dùng qua lại trang thì bật lại nhạc, trừ khi đã tắt âm thanh
        if (!ktAmthanh.isChecked()) {
            // Restarts the music on return unless the mute box is checked. Because of this check,
            // a muted player is not started again.
            nhacnen.start();
        }
    }
    //huỷ màn hình: dừng timer, gỡ lắng nghe Firebase, giải phóng nhạc
    @Override
    protected void onDestroy() {
        // Teardown order: no more timer tasks, no pending steps, no Firebase callbacks, and only
        // then are the players released. A late step would otherwise try to use released players.
        super.onDestroy();
        // cancel() discards any tasks still scheduled, and the Timer cannot schedule new tasks
        // afterwards.
        timer.cancel();
        // A null token removes every pending message, so a step already queued by butonmo does not
        // run after destruction.
        handler.removeCallbacksAndMessages(null);
        // Detaches the exact listener objects stored in onCreate. Without this, the database
        // reference would keep calling them and changing views after the screen is gone.
        mData.child("Khoa0").removeEventListener(khoa0Listener);
        mData.child("Khoa1").removeEventListener(khoa1Listener);
        // After release(), a MediaPlayer must not be used again, which is why this happens after
        // the handler is cleared.
        nhacnen.release();
        nhaclacxingau.release();
        moChen.release();
        daychen.release();
        chonTien.release();
    }
    //Khi bấm nút back thì về màn hình home
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key sends the whole task to the background, so the activity stays alive and
        // keeps its balance and phase.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            // Returning false reports the key as not handled, but super.onKeyDown is skipped, so
            // the default back behavior does not run.
            return false;
        }
        // All other keys get the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }
    //Hàm ánh xạ
    private void AnhXa(){
        // Every later method relies on these fields, so AnhXa must run right after setContentView
        // and before any listener or adapter is set.
        phaoHoa = findViewById(R.id.phaohoa);
        troVe = findViewById(R.id.trove);
        congTac = findViewById(R.id.congtac);
        hienthicongTac = findViewById(R.id.hienthicongtac);
        // Hidden at startup. Nothing in the code shown here makes it visible again.
        hienthicongTac.setVisibility(View.INVISIBLE);
        banTay = findViewById(R.id.banTay);
        gridView = findViewById(R.id.gvBanCo);
        gridViewChan = findViewById(R.id.gvBanCochan);
        gridViewLe = findViewById(R.id.gvBanCole);
        imageViewChan = findViewById(R.id.imgChan);
        imageViewLe = findViewById(R.id.imgLe);
        tvTien = findViewById(R.id.tvTien);
        // The balance text starts hidden, although onCreate and every step still update its
        // contents.
        tvTien.setVisibility(View.INVISIBLE);
        imageViewLe.setVisibility(View.INVISIBLE);
        imageViewChan.setVisibility(View.INVISIBLE);
        tvF0 = findViewById(R.id.textViewF0);
        tvF1 = findViewById(R.id.textViewF1);
        tvF2 = findViewById(R.id.textViewF2);
        tvF3 = findViewById(R.id.textViewF3);
        tvF4 = findViewById(R.id.textViewF4);
        tvF5 = findViewById(R.id.textViewF5);
        tvF6 = findViewById(R.id.textViewF6);
        tvF7 = findViewById(R.id.textViewF7);
        tvF8 = findViewById(R.id.textViewF8);
        tvF9 = findViewById(R.id.textViewF9);
        tvF33 = findViewById(R.id.textViewF33);
        tvF44 = findViewById(R.id.textViewF44);
        tvF55 = findViewById(R.id.textViewF55);
        tvF66 = findViewById(R.id.textViewF66);
        tvF77 = findViewById(R.id.textViewF77);
        tvF88 = findViewById(R.id.textViewF88);
        tvF99 = findViewById(R.id.textViewF99);
        tvF10 = findViewById(R.id.textViewF10);
        // All mode labels start hidden. The mode choice in onCreate then reveals exactly one of
        // tvF0 to tvF9.
        tvF0.setVisibility(View.INVISIBLE);
        tvF1.setVisibility(View.INVISIBLE);
        tvF2.setVisibility(View.INVISIBLE);
        tvF3.setVisibility(View.INVISIBLE);
        tvF4.setVisibility(View.INVISIBLE);
        tvF5.setVisibility(View.INVISIBLE);
        tvF6.setVisibility(View.INVISIBLE);
        tvF7.setVisibility(View.INVISIBLE);
        tvF8.setVisibility(View.INVISIBLE);
        tvF9.setVisibility(View.INVISIBLE);
        tvF33.setVisibility(View.INVISIBLE);
        tvF44.setVisibility(View.INVISIBLE);
        tvF55.setVisibility(View.INVISIBLE);
        tvF66.setVisibility(View.INVISIBLE);
        tvF77.setVisibility(View.INVISIBLE);
        tvF88.setVisibility(View.INVISIBLE);
        tvF99.setVisibility(View.INVISIBLE);
        tvF10.setVisibility(View.INVISIBLE);
        anHienle = findViewById(R.id.anHienLe);
        anHienle.setVisibility(View.INVISIBLE);
        ktAmthanh = findViewById(R.id.hinhamthanh);
        imageView3trang = findViewById(R.id.img3Trang);
        imageView3Do = findViewById(R.id.img3Do);
        imageView4trang = findViewById(R.id.img4Trang);
        imageView4Do = findViewById(R.id.img4Do);
        // Reveal markers start hidden. Reveal steps turn them on, and nothing shown here turns
        // them off again.
        imageView3trang.setVisibility(View.INVISIBLE);
        imageView3Do.setVisibility(View.INVISIBLE);
        imageView4trang.setVisibility(View.INVISIBLE);
        imageView4Do.setVisibility(View.INVISIBLE);
        dia = findViewById(R.id.dia);
        nap1 = findViewById(R.id.nap);
        hinhXiNgau1= findViewById(R.id.xingau1);
        hinhXiNgau2= findViewById(R.id.xingau2);
        hinhXiNgau3= findViewById(R.id.xingau3);
        hinhXiNgau4= findViewById(R.id.xingau4);
        checkBox1 = findViewById(R.id.checkBox1);
        checkBox2 = findViewById(R.id.checkBox2);
        checkBox3 = findViewById(R.id.checkBox3);
        checkBox4 = findViewById(R.id.checkBox4);
        // Bet chips start hidden, and the reveal steps hide them again.
        checkBox1.setVisibility(View.INVISIBLE);
        checkBox2.setVisibility(View.INVISIBLE);
        checkBox3.setVisibility(View.INVISIBLE);
        checkBox4.setVisibility(View.INVISIBLE);
    }
    //Hàm chạy nhạc nền
    private void NhacNen(){
        // MediaPlayer.create returns an already prepared player, so start() can be called right
        // away. The mute toggle calls prepare() itself only after stop().
        nhaclacxingau = MediaPlayer.create(this, R.raw.nhaclacxingau1);
        nhacnen = MediaPlayer.create(this, R.raw.dansong3);
        moChen = MediaPlayer.create(this, R.raw.mochen1);
        daychen =MediaPlayer.create(this, R.raw.daychen);
        chonTien = MediaPlayer.create(this, R.raw.chontien);
    }
    //Hàm hoạt hoạ
    private void AnimAnhDong() {
        // Animations are loaded once and shared. Starting the same Animation on several views, as
        // the shake steps do, drives them all from one timeline.
        anim_nhapnhay = AnimationUtils.loadAnimation(this, R.anim.anim_quangcao);
        anim_anhaoquang = AnimationUtils.loadAnimation(this, R.anim.anim_anhaoquang);
        anim_zoomin = AnimationUtils.loadAnimation(this, R.anim.anim_zoomin);
        anim_notran = AnimationUtils.loadAnimation(this,R.anim.anim_notran);
        anim_amthanh = AnimationUtils.loadAnimation(this,R.anim.anim_alphaamthanh);
        anim_amthanh1 = AnimationUtils.loadAnimation(this,R.anim.anim_alphaamthanh1);
        anim_Alpha1 = AnimationUtils.loadAnimation(this,R.anim.anim_alpha1);
        anim_Alpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        anim_Translate = AnimationUtils.loadAnimation(this, R.anim.anim_translate);
        anim_rotate = AnimationUtils.loadAnimation(this,R.anim.anim_rotate);
        anim_banTay = AnimationUtils.loadAnimation(this,R.anim.anim_batay);
        anim_MoveUp = AnimationUtils.loadAnimation(this,R.anim.anim_moveup);
        anim_MoveDown = AnimationUtils.loadAnimation(this,R.anim.anim_movedown);
    }
    //radiobutton
    public static void checkBox1(){

    }
    public static void checkBox2(){

    }
    public static void checkBox3(){

    }
    public static void checkBox4(){

    }
    /**
     * Links the four radio chips to a click sound and a raised position. Only the chosen chip is
     * lifted by 20 pixels, and the others return to 0.
     */
    private void RaDioButton(){
    RadioGroup rg = findViewById(R.id.radioGroup1);
    // RadioGroup calls this once per change of selection, so tapping a chip that is already chosen
    // plays no sound.
    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // Switching on R.id constants needs them to be compile-time constants, which holds in
            // an application module.
            switch (checkedId) {
                case R.id.checkBox1:
                    chonTien.start();
                    // Each branch resets the other three chips to 0, so exactly one chip stays
                    // raised.
                    checkBox1.setTranslationY(-20);
                    checkBox2.setTranslationY(0);
                    checkBox3.setTranslationY(0);
                    checkBox4.setTranslationY(0);

                    break;
                case R.id.checkBox2:
                    chonTien.start();
                    checkBox1.setTranslationY(0);
                    checkBox2.setTranslationY(-20);
                    checkBox3.setTranslationY(0);
                    checkBox4.setTranslationY(0);
                    break;
                case R.id.checkBox3:
                    chonTien.start();
                    checkBox1.setTranslationY(0);
                    checkBox2.setTranslationY(0);
                    checkBox3.setTranslationY(-20);
                    checkBox4.setTranslationY(0);
                    break;
                case R.id.checkBox4:
                    chonTien.start();
                    checkBox1.setTranslationY(0);
                    checkBox2.setTranslationY(0);
                    checkBox3.setTranslationY(0);
                    checkBox4.setTranslationY(-20);
                    break;
            }
        }
    });
}
/**
 * Wires the mute box and the lid. Both listeners use fields set in AnhXa, AnimAnhDong and NhacNen,
 * so those must run first.
 */
private void AdapTerOncLick(){
    //Am thanh
    ktAmthanh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Checked means muted. stop() moves the player into the stopped state, which is why
            // the unchecked branch has to prepare it again.
            if (b) {//checked
                nhacnen.stop();
                ktAmthanh.startAnimation(anim_amthanh);
            } else {
                // prepare() on a player that is not stopped throws IllegalStateException. That
                // exception is caught and printed, and the branch goes on without starting the
                // music.
                try {  //unchecked
                    ktAmthanh.startAnimation(anim_amthanh1);
                    // A synchronous prepare of the raw resource. It runs on the main thread and
                    // blocks until the player is ready.
                    nhacnen.prepare();
                    nhacnen.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        }
    });
//bat dau lac xi ngau
    nap1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reset on every tap so the bet total starts fresh from the two gtDatCuoc entries.
            kiemtra=0;
            // Unboxes each Integer while adding, so both entries must hold a value before the
            // first tap.
            for(Integer bet:gtDatCuoc)
            {
                kiemtra+=bet;
            }
            // A round with no stake always proceeds. A positive stake proceeds only when it does
            // not exceed tongTienCu, so bets of 6000 and 5000 against a balance of 10000 (total
            // 11000) are refused with a toast.
            if(kiemtra == 0) {

                // A zero delay queues the task to run as soon as the timer thread is free. The
                // step itself runs later in `callback`, after the message reaches the main looper.
                timer.schedule(new butonmo(), 0);

            }else if(kiemtra > tongTienCu){
                //Check tien
                Toast.makeText(getApplicationContext(), "Bạn không đủ tiền đặt cược !", Toast.LENGTH_SHORT).show();
            }
            else{
                // The same scheduling as the zero-stake branch. Both paths lead to one call of
                // `callback`.
                timer.schedule(new butonmo(), 0);
            }
        }
     });
}
     //HÀM CỘNG TIỀN
    @SuppressLint("ApplySharedPref")
    private void LuuDuLieuNguoiDung(int tienCong){
        // Reads the stored balance again instead of trusting tongTienCu, so the sum always starts
        // from the last committed value.
        SharedPreferences.Editor editor = luuTru.edit();
        // This read also refreshes tongTienCu, which the lid tap uses for its affordability check
        // on the next round.
        tongTienCu = luuTru.getInt("TongTien", 10000); //Nếu người dùng chưa có số tiền nào thì mặc định là 10.000
        // Adds the signed reward. A stored 10000 with tienCong -50 gives 9950, and with tienCong 0
        // on a shake the balance is unchanged. No lower bound is applied, so repeated losses can
        // make it negative.
        tongTienMoi = tongTienCu +tienCong;
        editor.putInt("TongTien", tongTienMoi);
        // commit() writes to disk synchronously on the main thread before returning, so the new
        // balance is stored by the time `callback` shows it.
        editor.commit();
    }
}
