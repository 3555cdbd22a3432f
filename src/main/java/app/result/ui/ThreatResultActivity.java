package app.result.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.launcher.light.theme3d.R;
import com.lorlebex.sdk.data.AppInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.increase.receiver.BaseBindingActivity;
import app.mmkv.MmkvStore;
import app.ui.binding.AppSecurityResultBinding;
import lombok.SneakyThrows;
import util.strings.text.StringDecoder;

/**
 * The app scan's result page (after AppSecurityActivity): the risky apps the scan found, each with an uninstall
 * button. An app that gets uninstalled leaves the list (SelectionReceiver); with none left, or none found, the page
 * shows the pass state and its button goes on to the shared done page (ResultActivity).
 */
public class ThreatResultActivity extends BaseBindingActivity<AppSecurityResultBinding> {
    static final String EXTRA_MODE = "threat_scan_mode";
    static final String EXTRA_APPS = "threat_apps";
    /** The scan's risk score from which an app counts as risky (the scan scores 0 to 10). */
    static final int RISK_SCORE = 6;

    public final Gson gson = new Gson();
    /** The packages whose uninstall the user started here. */
    public final ArrayList<String> packageNames = new ArrayList<>();
    public SelectionReceiver receiver;
    public ThreatAdapter adapter;
    private int scanMode = 2;

    public ThreatResultActivity() {
        super(ThreatResultActivity::inflateBinding);
    }

    @SneakyThrows
    private static AppSecurityResultBinding inflateBinding(LayoutInflater inflater) {
        return AppSecurityResultBinding.inflate(inflater, null, false);
    }

    /** Opens the page for the scan's results (null when the scan gave none). */
    public static void openResult(Activity activity, int scanMode, ArrayList<AppInfo> appInfoList) {
        Intent intent = new Intent(activity, ThreatResultActivity.class);
        intent.putExtra(EXTRA_MODE, scanMode);
        if (appInfoList != null) {
            intent.putExtra(EXTRA_APPS, appInfoList);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void setupViews() {
        Intent intent = getIntent();
        scanMode = intent.getIntExtra(EXTRA_MODE, 2);
        List<String> threats = new ArrayList<>();
        Serializable extra = intent.getSerializableExtra(EXTRA_APPS);
        if (extra instanceof List) {
            for (Object item : (List<?>) extra) {
                if (item instanceof AppInfo) {
                    AppInfo info = (AppInfo) item;
                    if (info.getScore() >= RISK_SCORE && info.getPackageName() != null && !threats.contains(info.getPackageName())) {
                        threats.add(info.getPackageName());
                    }
                }
            }
        }
        // the risky apps are kept for the next scans and for SelectionReceiver
        MmkvStore.INSTANCE.storeString(StringDecoder.decode(new byte[]{}), gson.toJson(threats));

        adapter = new ThreatAdapter(this, threats);
        binding.rvSecurityDanger.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSecurityDanger.setAdapter(adapter);
        binding.btnSecurityPass.setOnClickListener(v -> {
            ActivityStarter.INSTANCE.launch(this, StringDecoder.decode(new byte[]{}), scanMode, true, false, false);
            finish();
        });

        receiver = new SelectionReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(receiver, filter);

        showThreatCount(threats.size());
    }

    /** Shows how many risky apps are left, or the pass state when none. */
    public void showThreatCount(int count) {
        boolean danger = count > 0;
        binding.layoutSecurityDangerList.setVisibility(danger ? View.VISIBLE : View.GONE);
        binding.rvSecurityDanger.setVisibility(danger ? View.VISIBLE : View.GONE);
        binding.ivSecurityDanger.setVisibility(danger ? View.VISIBLE : View.GONE);
        binding.tvSecurityDangerContent.setText(danger
                ? getString(R.string.threat_count, count)
                : getString(R.string.no_threat));
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiver.owner = null;
            receiver = null;
        }
        super.onDestroy();
    }

    /** The list of risky apps: icon, name and an uninstall button per app. */
    public static class ThreatAdapter extends RecyclerView.Adapter<ThreatAdapter.Holder> {
        private final ThreatResultActivity owner;
        private final List<String> items;

        ThreatAdapter(ThreatResultActivity owner, List<String> items) {
            this.owner = owner;
            this.items = new ArrayList<>(items);
        }

        /** Removes the app's row, if it has one. */
        public void removeItem(String packageName) {
            int index = items.indexOf(packageName);
            if (index >= 0) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_threat, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String packageName = items.get(position);
            PackageManager pm = owner.getPackageManager();
            CharSequence label = packageName;
            Drawable icon = null;
            try {
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                label = pm.getApplicationLabel(info);
                icon = pm.getApplicationIcon(info);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            holder.name.setText(label);
            holder.icon.setImageDrawable(icon);
            holder.uninstall.setOnClickListener(new PackageAddClickListener(owner, packageName));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView name;
            final TextView uninstall;

            Holder(View view) {
                super(view);
                icon = view.findViewById(R.id.threat_icon);
                name = view.findViewById(R.id.threat_name);
                uninstall = view.findViewById(R.id.threat_uninstall);
            }
        }
    }
}
