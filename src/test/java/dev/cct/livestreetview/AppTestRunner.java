/*
 * Runs tests in Robolectric with Env as the test environment: the constructor binds Env into the
 * default injector, and Env is AndroidTestEnvironment with content-provider installation switched
 * on.
 */
package dev.cct.livestreetview;

import javax.inject.Inject;
import javax.inject.Named;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** Creates the manifest's providers (Picasso's, androidx.startup) before Application.onCreate(), as a device does. */
public class AppTestRunner extends RobolectricTestRunner {
  public AppTestRunner(Class<?> c) throws InitializationError {
    super(c, defaultInjector().bind(TestEnvironmentSpec.class, new TestEnvironmentSpec(Env.class)).build()); }
  public static class Env extends AndroidTestEnvironment {  // AndroidSandbox.TestEnvironmentSpec: internal API
    @Inject public Env(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
        ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] plugins) {
      // Set in the constructor, so it applies before any test's application is set up.
      super(runtimeSdk, compileSdk, shadowProviders, plugins); setInstallContentProviders(true); } } }
