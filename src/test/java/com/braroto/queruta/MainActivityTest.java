package com.braroto.queruta;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void launchLoadsTheWebApp() throws Exception
    {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
        // AssetManager.list returns only names directly inside public, so index.html must sit at
        // that folder's top level.
        assertTrue(Arrays.asList(activity.getAssets().list("public")).contains("index.html"));
    }
}
