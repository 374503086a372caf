// Stand-in for Fabric Loader's JUnit support: each test session starts Knot (mixins, entrypoints) before discovery.
package net.fabricmc.loader.impl;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class KnotTests implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Knot.init();
    }
}
