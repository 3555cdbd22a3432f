package app.weather.location;



/**
 * The weather conditions the weather server reports, by code: a forecast's condition is
 * values()[code - 1], except SPECIAL, whose code does not follow its position.
 * The constants keep the short names the callers' switches use.
 */
public enum WeatherCondition {
    a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z,
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z,
    aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at,
    SPECIAL;

    /** SPECIAL's code, outside the range of the others. */
    private static final int SPECIAL_CODE = 99;

    public int getCode() {
        return this == SPECIAL ? SPECIAL_CODE : ordinal() + 1;
    }

    public static WeatherCondition fromCode(int code) {
        if (code == SPECIAL_CODE) {
            return SPECIAL;
        }
        WeatherCondition[] all = values();
        return code >= 1 && code < all.length ? all[code - 1] : null;
    }

    /** The built-in icon of this condition, by day or by night. */
    public int getIconRes(boolean isDaylight) {
        switch (this) {
            case a: case b: case c: case d: case e: case f: case g: case h: case i: case j:
            case k: case l: case m: case n: case o: case aj: case ak: case al: case am:
                return com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_12;
            case an: case ao: case ap: case aq: case ar: case as:
                return com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_25;
            case p: case q: case r: case s: case t: case u: case v: case w:
                return com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_15;
            case x: case y: case z: case A:
                return isDaylight ? com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_2 : com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_34;
            case B: case C: case D: case E: case F:
                return com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_7;
            case G: case H: case I: case at: case J: case K: case L: case M:
                return com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_11;
            case ag: case ah: case ai:
                return com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_32;
            case N: case O: case P: case Q: case R: case S: case T: case U: case V: case W:
            case X: case Y: case ac: case ad: case ae: case af:
                return isDaylight ? com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_23 : com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_43;
            case Z: case aa: case ab:
                return com.launcher.light.theme3d.R.raw.ic_accuweather_tablet_29;
            default:
                return com.launcher.light.theme3d.R.raw.unknown;
        }
    }
}
