/*
 * Shows RAM and storage figures on two panes, switched by two tab buttons. Total and free RAM come
 * from parsing /proc/meminfo into the total and free fields in bytes, and used RAM is their
 * difference. Internal storage is measured on the data directory and external storage on the
 * primary external directory, both with StatFs. Byte counts are turned into TB, GB or MB strings
 * with at most two decimals. The figures are refreshed in onResume, so coming back to the screen
 * reads them again. Leaving by the toolbar back button or the system key goes through an
 * interstitial before the activity finishes.
 */
package com.velridor.mobilenumberlocationtracker.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.mobilenumberlocationtracker.OldAds.admob.Banner;
import com.velridor.mobilenumberlocationtracker.OldAds.admob.InterstitialAdUtil_Main;
import com.velridor.mobilenumberlocationtracker.R;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class System_Info_Activity extends AppCompatActivity {
    /**
     * Returned by the external-storage getters when that storage is not mounted, so those text
     * views receive null.
     */
    private static final String ERROR = null;

    private InterstitialAdUtil_Main interstial_new;
    private TextView ramFree;
    private TextView ramSize;
    private TextView ramUsed;
    private TextView sd_free;
    private TextView sd_total;
    private TextView sdcard_free;
    private TextView sdcard_total;
    Button system1;
    Button system2;
    ScrollView system_ll_1;
    ScrollView system_ll_2;
    /**
     * Memory sizes in bytes once getMemorySize has run. They start at 0, which calSize shows as "0
     * KB".
     */
    private long free = 0;
    private long total = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system__info);
        SimActivity.setStatusBarGradiant(this);
        this.interstial_new = new InterstitialAdUtil_Main(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.id_native_ad));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System_Info_Activity.this.onBackPressed();
            }
        });
        this.ramSize = (TextView) findViewById(R.id.ram_size);
        this.ramUsed = (TextView) findViewById(R.id.ram_used);
        this.ramFree = (TextView) findViewById(R.id.ram_free);
        this.sd_total = (TextView) findViewById(R.id.sd_total);
        this.system2 = (Button) findViewById(R.id.system2);
        this.system1 = (Button) findViewById(R.id.system1);
        this.sd_free = (TextView) findViewById(R.id.sd_free);
        this.sdcard_free = (TextView) findViewById(R.id.sd_used);
        this.sdcard_total = (TextView) findViewById(R.id.sdcard_total);
        this.system_ll_2 = (ScrollView) findViewById(R.id.system_ll_2);
        this.system_ll_1 = (ScrollView) findViewById(R.id.system_ll_1);
        // The first tab shows the first pane, hides the second, highlights its own button with
        // color1 and resets the other button to white. The system2 listener below mirrors this.
        findViewById(R.id.system1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System_Info_Activity.this.system_ll_1.setVisibility(View.VISIBLE);
                System_Info_Activity.this.system_ll_2.setVisibility(View.GONE);
                System_Info_Activity.this.system1.setTextColor(System_Info_Activity.this.getResources().getColor(R.color.color1));
                System_Info_Activity.this.system2.setTextColor(System_Info_Activity.this.getResources().getColor(R.color.white));
            }
        });
        this.system2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System_Info_Activity.this.system_ll_2.setVisibility(View.VISIBLE);
                System_Info_Activity.this.system_ll_1.setVisibility(View.GONE);
                System_Info_Activity.this.system1.setTextColor(System_Info_Activity.this.getResources().getColor(R.color.white));
                System_Info_Activity.this.system2.setTextColor(System_Info_Activity.this.getResources().getColor(R.color.color1));
            }
        });
        getMemorySize();
    }

    /**
     * Any state other than MEDIA_MOUNTED, including a read-only mount, counts as unavailable.
     */
    private static boolean externalMemoryUnavailable() {
        return !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Free bytes are available blocks times block size, both held as long so the product cannot
     * overflow int. For example, 2,000,000 blocks of 4096 bytes give 8,192,000,000 bytes, shown as
     * "7.63 GB".
     */
    private static String getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long availableBlocks = stat.getAvailableBlocks();
        long blockSize = stat.getBlockSize();
        return formatSize(availableBlocks * blockSize);
    }

    /**
     * Same calculation using the total block count, which gives the size of the partition rather
     * than its free space.
     */
    private static String getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long totalBlocks = stat.getBlockCount();
        long blockSize = stat.getBlockSize();
        return formatSize(totalBlocks * blockSize);
    }

    /**
     * Returns ERROR before touching StatFs when external storage is not mounted. Otherwise it
     * measures the external storage directory the same way as the internal getters.
     */
    private static String getAvailableExternalMemorySize() {
        if (externalMemoryUnavailable()) {
            return ERROR;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long availableBlocks = stat.getAvailableBlocks();
        long blockSize = stat.getBlockSize();
        return formatSize(availableBlocks * blockSize);
    }

    /**
     * Total-size counterpart of the method above, with the same not-mounted guard.
     */
    private static String getTotalExternalMemorySize() {
        if (externalMemoryUnavailable()) {
            return ERROR;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long totalBlocks = stat.getBlockCount();
        long blockSize = stat.getBlockSize();
        return formatSize(totalBlocks * blockSize);
    }

    /**
     * The divisors are powers of 1024 (2^20, 2^30, 2^40). The "#.##" pattern drops trailing zeros
     * and keeps at most two decimals, so 1.5 × 2^30 bytes prints "1.5 GB".
     */
    private static String formatSize(double size) {
        DecimalFormat formatter = new DecimalFormat("#.##");
        double megaBytes = size / 1048576.0d;
        double gigaBytes = size / 1.073741824E9d;
        double teraBytes = size / 1.099511627776E12d;
        // The largest unit is checked first, and the comparison is strict. An input of exactly
        // 1,073,741,824 gives gigaBytes = 1, which fails the test, so it prints "1024 MB".
        if (teraBytes > 1.0d) {
            return formatter.format(teraBytes).concat(" TB");
        } else if (gigaBytes > 1.0d) {
            return formatter.format(gigaBytes).concat(" GB");
        } else if (megaBytes > 1.0d) {
            return formatter.format(megaBytes).concat(" MB");
        } else {
            return formatter.format(size).concat(" KB");
        }
    }

    /**
     * Reads /proc/meminfo again and writes each figure into its view. Used RAM is total minus
     * free. For example, 4,009,754,624 − 1,073,741,824 bytes gives 2,936,012,800, which is
     * 2.734375 GiB and is shown as "2.73 GB".
     */
    private void updateInfo() {
        getMemorySize();
        if (this.ramSize != null) {
            this.ramSize.setText(calSize(this.total));
        }
        if (this.ramSize != null) {
            this.ramFree.setText(calSize(this.free));
        }
        if (this.ramUsed != null) {
            this.ramUsed.setText(calSize(this.total - this.free));
        }
        if (this.sd_total != null) {
            this.sd_total.setText(getTotalInternalMemorySize());
        }
        if (this.sd_free != null) {
            this.sd_free.setText(getAvailableInternalMemorySize());
        }
        if (this.sdcard_free != null) {
            this.sdcard_free.setText(getAvailableExternalMemorySize());
        }
        if (this.sdcard_total != null) {
            this.sdcard_total.setText(getTotalExternalMemorySize());
        }
    }

    /**
     * Same unit selection as formatSize, as an instance method used for the RAM figures. For
     * example, a MemTotal of 3915776 kB becomes 4,009,754,624 bytes, giving gigaBytes = 3.734375,
     * shown as "3.73 GB".
     */
    private String calSize(double size) {
        DecimalFormat formatter = new DecimalFormat("#.##");
        double megaBytes = size / 1048576.0d;
        double gigaBytes = size / 1.073741824E9d;
        double teraBytes = size / 1.099511627776E12d;
        if (teraBytes > 1.0d) {
            return formatter.format(teraBytes).concat(" TB");
        }
        if (gigaBytes > 1.0d) {
            return formatter.format(gigaBytes).concat(" GB");
        }
        if (megaBytes > 1.0d) {
            return formatter.format(megaBytes).concat(" MB");
        }
        return formatter.format(size).concat(" KB");
    }

    @Override
    public void onResume() {
        super.onResume();
        updateInfo();
    }

    // Reads total and free memory (in kB) from /proc/meminfo and converts to bytes.
    private void getMemorySize() {
        // Group 1 takes the letters before the colon and group 2 the first run of digits after it.
        // Using find() rather than matches() lets the trailing " kB" unit go unmatched.
        Pattern pattern = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)");
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = pattern.matcher(line);
                if (matcher.find()) {
                    String key = matcher.group(1);
                    String value = matcher.group(2);
                    // Only MemTotal and MemFree are kept. The key comparison ignores case, and all
                    // other lines are skipped.
                    if (key.equalsIgnoreCase("MemTotal")) {
                        this.total = Long.parseLong(value);
                    } else if (key.equalsIgnoreCase("MemFree")) {
                        this.free = Long.parseLong(value);
                    }
                }
            }
            reader.close();
            // Scaling happens once after the loop, so each parsed kB value is turned into bytes a
            // single time per read.
            this.total *= 1024;
            this.free *= 1024;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // The activity finishes only from the ad callbacks, once the interstitial closes or fails
        // to show. super.onBackPressed is not called.
        this.interstial_new.showInterstitial(new InterstitialAdUtil_Main.Callback() {
            @Override
            public void OnClose() {
                System_Info_Activity.this.finish();
            }

            @Override
            public void OnFailed() {
                System_Info_Activity.this.finish();
            }
        });
    }
}
