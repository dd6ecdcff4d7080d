package o;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Timer1 {
    public final LinearLayout container;
    public final ImageView imageView;

    public Timer1(LinearLayout linearLayout, ImageView imageView) {
        this.container = linearLayout;
        this.imageView = imageView;
    }
}
