/*
 * Tests the parser classes directly on files written to a temporary folder. The first test checks
 * that an include of a directory pulls in every file in it while a wildcard include takes only
 * matching files, through both an absolute file handler and one relative to a base folder. The
 * second parses a nested file, edits the tree, and checks the text it writes back. It also checks
 * how DirectiveLine treats a line with no value and one with a trailing comment.
 */
package oracle.ohs.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The parser's own classes over files in a temporary folder. */
public class ParserTest {
    /**
     * JUnit gives each test a new empty folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String dir() {
        return tmp.getRoot().getAbsolutePath();
    }

    /**
     * The flag is passed to parse(); the global container then holds the lines of the included
     * files too.
     */
    private Container parse(String name, FileHandler fh, boolean ignoreMissingIncludes) throws Exception {
        ConfigTree tree = new ConfigTree(name, fh);
        tree.parse(ignoreMissingIncludes);
        return tree.getGlobalContainer();
    }

    /**
     * Sorted so the result does not depend on the order in which the directory's files were read.
     */
    private List<String> listens(Container c) {
        List<String> values = new ArrayList<String>();
        for (DirectiveLine d : c.findDirectiveByName("Listen")) {
            values.add(d.getValue());
        }
        Collections.sort(values);
        return values;
    }

    @Test
    public void includesDirectoriesAndPatterns() throws Exception {
        Files.createDirectories(tmp.getRoot().toPath().resolve("conf.d"));
        Files.writeString(tmp.getRoot().toPath().resolve("conf.d/vh_a.conf"), "Listen 81\n");
        Files.writeString(tmp.getRoot().toPath().resolve("conf.d/other.conf"), "Listen 82\n");
        Files.writeString(tmp.getRoot().toPath().resolve("dir.conf"), "include \"" + dir() + "/conf.d\"\n");
        Files.writeString(tmp.getRoot().toPath().resolve("wild.conf"), "include \"" + dir() + "/conf.d/vh_*.conf\"\n");

        FileSystemFileHandler plain = new FileSystemFileHandler();
        // vh_*.conf matches vh_a.conf but not other.conf, so only 81 is seen.
        assertEquals(List.of("81"), listens(parse(dir() + "/wild.conf", plain, true)));
        assertEquals(List.of("81", "82"), listens(parse(dir() + "/dir.conf", plain, true)));

        RelativeFileSystemFileHandler relative = new RelativeFileSystemFileHandler(dir());
        // "dir.conf" is resolved against the base folder, and with the flag false every include
        // here must be found.
        assertEquals(List.of("81", "82"), listens(parse("dir.conf", relative, false)));
        // Takes the raw include argument, leading space and quotes included, and lists both files
        // of conf.d.
        assertEquals(2, relative.getFileList(" \"" + dir() + "/conf.d\"").size());
        assertTrue(relative.exists("\"" + dir() + "/conf.d/vh_a.conf\""));
    }

    @Test
    public void editsSectionsAndLines() throws Exception {
        // "*.none" matches no file, yet parsing with the flag false succeeds, so an empty pattern
        // is not treated as a missing include.
        Files.writeString(tmp.getRoot().toPath().resolve("main.conf"),
            "<VirtualHost *:80>\n<Location /a>\nSetHandler x\n</Location>\n</VirtualHost>\ninclude \"" + dir() + "/*.none\"\n");
        Container main = parse(dir() + "/main.conf", new FileSystemFileHandler(), false);
        assertEquals(2, main.getContainers().size());
        assertEquals(1, main.getContainers(true, true, false).size());

        // The search goes into nested sections: Location lies inside the VirtualHost.
        Container location = main.findContainerByName("Location").getFirst();
        location.clear();
        location.add(new DirectiveLine("SetHandler", "y", null));
        // The pattern include is moved from top level into the Location; the written text shows it
        // nested there.
        MultiFileInclude pattern = main.getMultiFileIncludes(false, false, false).getFirst();
        main.remove(pattern);
        location.add(pattern);
        StringBuffer written = new StringBuffer();
        // Indents one space per nesting level regardless of the original text, which had none.
        main.writeToStringBuffer(written);
        assertEquals("<VirtualHost *:80>\n <Location /a>\n  SetHandler y\n  include \"" + dir() + "/*.none\"\n </Location>\n</VirtualHost>\n",
            written.toString());

        // Only checks that a whitespace-only comment line can be built; the object is discarded.
        new CommentLine(" \t");
        // Built from a line with no value; setValue appends one, giving "SSLRequireSSL x".
        DirectiveLine valueless = new DirectiveLine("SSLRequireSSL", "main.conf", 1, null);
        valueless.setValue("x");
        assertEquals("SSLRequireSSL x", valueless.getLineContents());
        // After setValue, the trailing "# on" comment is no longer part of the value.
        DirectiveLine commented = new DirectiveLine("SSLRequireSSL # on", "main.conf", 1, null);
        commented.setValue("x");
        assertEquals("x", commented.getValue());
    }
}
