/*
 * Checks the message tooling: MessageConverter.main must print one XML entry per OHS id of the
 * Messages bundle, and the public string constants of Messages must not share an id.
 */
package oracle.ohs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Collections;
import java.util.ResourceBundle;

import org.junit.Test;

public class MessageConverterTest {

    /** Job 24: one <message> per OHS-nnnn id of the bundle, with its number, text and type. */
    @Test
    public void printsEveryMessageAsXml() {
        // main prints to System.out, so the stream is swapped to capture it. The finally restores
        // it even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            MessageConverter.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String xml = buf.toString();
        long ids = Collections.list(ResourceBundle.getBundle("oracle.ohs.Messages").getKeys()).stream()
            .filter(k -> k.matches("OHS-\\d+")).count();
        // The limit -1 keeps trailing empty pieces, so the pieces minus one count the tags. For
        // example, "a<message>b<message>" splits into three pieces, which means two messages.
        assertEquals(ids, xml.split("<message>", -1).length - 1);
        assertTrue(xml.contains("<number>03501</number>"));
        assertTrue(xml.contains("<text>File copy failed because of {0} exception.</text>"));
        assertTrue(xml.contains("<type>ERROR</type>"));
    }

    /** Each message has an ID of its own, so no row of the bundle hides another's text. */
    @Test
    public void messageIdsAreDistinct() throws Exception {
        Map<Object, String> names = new HashMap<>();
        for (Field f : Messages.class.getFields()) {
            Object id = f.get(null);
            // Map.put returns the field already stored under the same id, so a non-null result
            // names the duplicate in the failure text.
            if (f.getType() == String.class && id.toString().matches("OHS-\\d+")) {
                assertNull(id + " also names " + names.get(id), names.put(id, f.getName()));
            }
        }
    }
}
