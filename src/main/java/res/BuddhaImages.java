package res;

import com.pelvivia.calendar2015.R;

/** The Seil-day images a widget cell shows, by the image the settings name. */
public final class BuddhaImages {
    public static final int buddhaPlace = R.drawable.buddha_place;
    public static final int buddha1Place = R.drawable.buddha1_place;
    public static final int buddha2Place = R.drawable.buddha2_place;
    public static final int defaultBuddha = R.drawable.buddha_place;
}
