/*
 * Declares one operation for registering activity lifecycle callbacks on an Application.
 */
package unnamed;

import android.app.Application;

public interface ActivityLifecycleRegistrar
{
    void register(final Application.ActivityLifecycleCallbacks callbacks);
}
