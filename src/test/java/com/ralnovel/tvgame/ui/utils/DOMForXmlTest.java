/*
 * Checks that DOMForXml.getDoM returns the text of each pic element in document order, at any
 * depth, trimmed, with empty ones skipped. A malformed or missing file yields an empty list.
 */
package com.ralnovel.tvgame.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

public class DOMForXmlTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the XML to a new temporary file and returns its path.
     */
    private String write(String xml) throws Exception {
        File file = folder.newFile();
        FileWriter writer = new FileWriter(file);
        writer.write(xml);
        writer.close();
        return file.getPath();
    }

    @Test
    public void readsEachPictureInOrder() throws Exception {
        // Gives a.png, then the nested b.png with its spaces trimmed, then c.png; the empty pic
        // adds nothing.
        String file = write("<setting><name>x</name><pic>http://h/a.png</pic><group><pic> http://h/b.png </pic></group>"
                + "<pic></pic><pic>http://h/c.png</pic></setting>");
        assertEquals(Arrays.asList("http://h/a.png", "http://h/b.png", "http://h/c.png"), DOMForXml.getDoM(file));
    }

    @Test
    public void givesNoPicturesForAMalformedOrMissingFile() throws Exception {
        // The unclosed root and the absent file each give an empty list rather than an exception.
        assertTrue(DOMForXml.getDoM(write("<setting><pic>http://h/a.png</pic>")).isEmpty());
        assertTrue(DOMForXml.getDoM(new File(folder.getRoot(), "none.xml").getPath()).isEmpty());
    }
}
