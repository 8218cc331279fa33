package com.example.lotfanbafarhangtarshavim;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void opens() {
        Prefs prefs = Robolectric.buildActivity(Prefs.class).setup().get();
        assertFalse(prefs.isFinishing());
    }
}
