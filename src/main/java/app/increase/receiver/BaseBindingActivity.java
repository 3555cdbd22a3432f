package app.increase.receiver;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Base of the pages built from a view binding: on create it inflates the binding with the inflate function the page
 * gives (e.g. ResultPageBinding::inflate), shows its root and lets the page bind its views ({@link #setupViews}).
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    private final Function1<LayoutInflater, VB> inflate;
    protected VB binding;

    protected BaseBindingActivity(Function1<LayoutInflater, VB> inflate) {
        this.inflate = inflate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflate.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    public VB getBinding() {
        return binding;
    }

    /** Binds the page's views once its binding is shown. */
    protected abstract void setupViews();
}
