/*
 * Drives LuaBridgeLibrary through execute with encoded method names and a WorkContext that records
 * each call and its table in a shared list. When the failure field is set, the synch callback
 * throws it. The tests require null from a forwarded or unknown name, code 6001 wrapping a context
 * error, and code 11001 for any bad argument array.
 */
package app.lua.bridge;

import static org.junit.Assert.*;

import com.konylabs.libintf.JSLibrary;
import com.konylabs.vm.LuaError;
import com.konylabs.vm.LuaTable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LuaBridgeLibraryTest {

    /**
     * Encoded method names, the same literals HostExample passes to execute.
     */
    private static final String SYNCH = "\u6c22\u3ad9", LIST = "\u3a98\u6c66", OCR = "\u9ddf\uee3e\u9de4",
            CLOSE = "\u6cdc\u3ade";

    private final JSLibrary library = new LuaBridgeLibrary();
    private final List<Object> calls = new ArrayList<>();
    private final LuaTable table = new LuaTable();
    /**
     * Null by default; when set, openAndroidSynch throws it after recording the call.
     */
    private LuaError failure;
    private final WorkContext context = new WorkContext() {
        public void openAndroidSynch(LuaTable t) {
            calls.addAll(Arrays.asList("synch", t));
            if (failure != null) {
                throw failure;
            }
        }

        public void openCandidateList(LuaTable t) {
            calls.addAll(Arrays.asList("list", t));
        }

        public void openOCR(LuaTable t) {
            calls.addAll(Arrays.asList("ocr", t));
        }

        public void closeApp() {
            calls.add("close");
        }
    };

    /** 호스트처럼 이름의 사본을 넘겨 intern 단계를 거치게 합니다. */
    private Object[] run(String name, Object... args) {
        return library.execute(new String(name), args);
    }

    private LuaError errorOf(String name, Object... args) {
        try {
            run(name, args);
        } catch (LuaError e) {
            return e;
        }
        // Reached only if the call returned normally, so a missing error fails the test.
        throw new AssertionError(name);
    }

    @Test
    public void forwardsEachMethodToItsContextMethod() {
        table.put("mode", "scan");
        assertEquals("\u9d18\u6c41\uee0b", library.getNameSpace());
        assertNull(run(SYNCH, context, table));
        run(LIST, context, table);
        run(OCR, context, table);
        run(CLOSE, context);
        // An unknown name gives null and, as the final list shows, reaches no callback.
        assertNull(run("unknown", context, table));
        assertEquals(Arrays.asList("synch", table, "list", table, "ocr", table, "close"), calls);
    }

    @Test
    public void contextErrorComesBackAs6001() {
        failure = new LuaError("boom", 1);
        LuaError e = errorOf(SYNCH, context, table);
        // The context's code 1 is not kept; the library reports 6001 instead, while the message
        // keeps the original text after a colon.
        assertEquals(6001, e.code);
        assertTrue(e.getMessage().endsWith(": boom"));
    }

    @Test
    public void refusesMissingOrWrongArgumentsWith11001() {
        // A null array, an empty array, a missing table, a table in place of the context, and a
        // string in place of the table.
        Object[][] bad = {null, {}, {context}, {table, table}, {context, "x"}};
        for (String name : Arrays.asList(SYNCH, LIST, OCR)) {
            for (Object[] args : bad) {
                assertEquals(11001, errorOf(name, args).code);
            }
        }
        for (Object[] args : new Object[][] {null, {}, {table}, {context, table}}) {
            assertEquals(11001, errorOf(CLOSE, args).code);
        }
        // Every rejected call fails before any callback is reached.
        assertTrue(calls.isEmpty());
    }
}
