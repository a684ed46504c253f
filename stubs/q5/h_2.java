// Stands in for the Mobile Ads SDK's AdView banner (not rebuilt here): it loads nothing and shows nothing.
package q5;

import android.content.Context;
import android.view.View;

public class h_2 extends View {

    public h_2(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
    }

    /**
     * loadAd: no ad fills the banner, so it stays empty.
     */
    public void b(f_2 request) {
    }

    /**
     * destroy
     */
    public void a() {
    }

    /**
     * pause
     */
    public void c() {
    }

    /**
     * resume
     */
    public void d() {
    }
}
