package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.launcher.light.theme3d.R;

/**
 * Binding of the scanner's main screen (layout activity_main, app.scan.main.MainActivity): the drawer, the fragment
 * container, the menu button that opens the drawer and the navigation menu in it.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final DrawerLayout rootView;
    public final FrameLayout contentContainer;
    public final DrawerLayout drawerLayout;
    public final ImageView menuButton;
    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout rootView, FrameLayout contentContainer, DrawerLayout drawerLayout,
                                ImageView menuButton, NavigationView navView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.drawerLayout = drawerLayout;
        this.menuButton = menuButton;
        this.navView = navView;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View view) {
        FrameLayout contentContainer = view.findViewById(R.id.content_container);
        ImageView menuButton = view.findViewById(R.id.menu_button);
        NavigationView navView = view.findViewById(R.id.nav_view);
        if (contentContainer == null || menuButton == null || navView == null) {
            throw new NullPointerException("Missing required view in the scanner's main screen: " + view);
        }
        DrawerLayout drawerLayout = (DrawerLayout) view;
        return new ActivityMainBinding(drawerLayout, contentContainer, drawerLayout, menuButton, navView);
    }
}
