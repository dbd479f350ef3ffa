// Stand-in for the third-party star rating bar of the rate-us dialog (no registry here serves it): the framework's
// RatingBar, whose changes reach a listener that is also told the bar and whether the user made the change.
package ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class StarRatingBar extends RatingBar {
    public interface OnRatingChangeListener {
        void onRatingChange(StarRatingBar ratingBar, float rating, boolean fromUser);
    }

    public StarRatingBar(Context context) {
        super(context);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChange(this, rating, fromUser));
    }
}
