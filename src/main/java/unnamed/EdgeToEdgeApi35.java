package unnamed;

import android.view.View;
import android.view.Window;

/** Status-bar appearance from API 35 on (edge-to-edge is enforced; the bar is set as on API 30). */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
    public EdgeToEdgeApi35(Window window, View view) {
        super(window, view);
    }
}
