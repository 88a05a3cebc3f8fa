// Stand-in: the X5 core loader wizard (Tencent TBS); never built here, as no core can load.
package wizard;

import android.content.Context;

public final class CoreWizard {
    public Object dexLoader;

    public CoreWizard(Context context, Context coreContext, String coreDir, String optDir, String[] dexFiles, Object settings) {
    }
}
