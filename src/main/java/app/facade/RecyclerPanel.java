/*
 * Presenter that shows a ForecastResult in a horizontal RecyclerView through a CalendarAdapter.
 * The constructor wires up the list and a click listener on another view. bindData builds a fresh
 * adapter for each model. loadData empties the current adapter once the presenter is ready, and
 * refresh pushes the enabled flag into the adapter's selectable state and redraws. Because adapter
 * stays null until the first bindData, loadData and refresh leave the list untouched before then.
 */
package app.facade;

import app.calendar.CalendarAdapter;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.net.PortUnreachableException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l1l1l11III;
import java.util.HashMap;

import app.animation.ForecastResult;

import app.weather.location.QuickReceiver;

import util.strings.text.StringDecoder;

public class RecyclerPanel extends BasePresenter {
    boolean loaded = false;


    /**
     * Replaced on every bindAdapter call and null until the first one.
     */
    private CalendarAdapter adapter;
    private RecyclerView recyclerView;


    public RecyclerPanel(Activity activity, HomePageManager listener, boolean enable) {
        super(activity, listener, enable);
        // The view found for R.id.bh3 must be a RecyclerView or this cast fails. It runs after
        // super has set up the presenter.
        recyclerView = (RecyclerView) findView(R.id.bh3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Items scroll sideways instead of in the default vertical list.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        setupViews();
		findView(R.id.bg0).setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public void initialize() {
        
    }

    @Override
    public void applyOptions(HashMap<String, String> options, String category) {
        
    }

	@Override
	public void loadData(QuickReceiver location) throws NoSuchMethodException, InstantiationException,
			KeyManagementException, NoSuchAlgorithmException, CertStoreException {
		if (l1l1l11III.IlIll11lI1(314518143L)) {
			throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
		}
		// Keeps the adapter but clears it: setData(null) followed by notifyDataSetChanged empties
		// the visible list, and the next bindData replaces the adapter entirely.
		if(this.isReady() && this.adapter != null) {
			adapter.setData(null);
			adapter.notifyDataSetChanged();
		}
	}
	@Override
    public void bindData(ForecastResult model, QuickReceiver location) throws InstantiationException, PortUnreachableException, KeyManagementException, NoSuchAlgorithmException, CertStoreException {
        if (lll11IIIlI.IlIIllIlIl(169714935L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    	bindAdapter(model);
    }
    
    private void bindAdapter(final ForecastResult model) throws PortUnreachableException, InstantiationException, KeyManagementException, NoSuchAlgorithmException, CertStoreException {
        if (Illl1llIIl.I1lIIlIl1l(1543)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        // A new adapter per bind drops any previous one along with its data. typeface is inherited
        // from the base presenter.
        adapter = new CalendarAdapter(activity, typeface);
		adapter.setData(model);
		// Selectability follows enabled at bind time; refresh applies it again if enabled changes
		// later.
		adapter.setSelectable(this.enabled);
		// Setting a new adapter makes the RecyclerView rebuild its items, so no notify call is
		// needed here.
		recyclerView.setAdapter(adapter);
        if(lI1l1lIlIl.l1llI1IllI(442649309L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

	@Override
	public void refresh() throws NoSuchAlgorithmException, CertPathBuilderException, PortUnreachableException, CertStoreException, KeyManagementException {
		// Before the first bind adapter is null, and refresh only runs the check below.
		if(adapter != null) {
			adapter.setSelectable(this.enabled);
			adapter.notifyDataSetChanged();
		}
        if (III1llI11I.l11II1lI1I(StringDecoder.decode(new byte[]{}), 304776190L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
	}
 	

	private void setupViews() {}

}
