/*
 * Routes calls from Lua to a WorkContext. The execute method compares the interned method name
 * against four runtime-decoded names and forwards the call to one of four WorkContext actions.
 * Three of these actions take a LuaTable argument, and the fourth takes no argument. Missing or
 * wrongly typed arguments raise a LuaError with code 11001. Names that match no branch, and calls
 * that succeed, both return null.
 */
package app.lua.bridge;

import com.konylabs.libintf.JSLibrary;
import com.konylabs.vm.LuaError;
import com.konylabs.vm.LuaTable;

/**
 * Lua 쪽 호출을 받아 첫 번째 인자로 넘어온 WorkContext 의 메서드로 전달하는 라이브러리입니다.
 * 메서드 이름과 오류 메시지 문자열은 모두 인코딩된 상태로 두고 실행 시에 복호화합니다.
 */
public class LuaBridgeLibrary extends JSLibrary {

    /**
     * The namespace is built once, when the class loads, from two characters. getNameSpace does
     * not return this field.
     */
    public static final String nameSpace = StringDecoder.decodePair("",
            (char) (XorKeyCfc2.value() ^ 0xcfc29d7a),
            (char) (XorKeyCfc2.value() ^ 0xcfc29de6));

    @Override
    public String getNameSpace() {
        // A new three-character value is decoded on every call, and the nameSpace field is not
        // used here.
        return StringDecoder.decodeTriple("",
                (char) (XorKeyCfc2.value() ^ 0xcfc29d18),
                (char) (XorKey1596.value() ^ 0x15966c41),
                (char) (XorKeyEd8c.value() ^ 0xed8cee0b));
    }

    public final Object[] execute(String methodName, Object[] inputArray) {
        // 복호화된 이름과 참조 비교를 하므로 먼저 intern 합니다.
        String method = methodName.intern();
        // The == test compares references, so a branch matches only if the decoded string is the
        // same instance as the interned name. If none of the four branches match, no error is
        // thrown and execute falls through to return null.
        if (method == StringDecoder.decodePair("",
                (char) (XorKey1596.value() ^ 0x15966c22),
                (char) (XorKey3d04.value() ^ 0x3d043ad9))) {
            // At least two elements are required, and anything after index 1 is ignored. For
            // example, an array of length 3 holding a WorkContext and a LuaTable still passes.
            if (inputArray == null || inputArray.length < 2) {
                throw new LuaError(StringDecoder.decodeTriple("",
                        (char) (XorKey3d04.value() ^ 0x3d043a0c),
                        (char) (XorKey1596.value() ^ 0x15966c8c),
                        (char) (XorKey1596.value() ^ 0x15966c64)), 11001);
            } else if (!(inputArray[0] instanceof WorkContext) || !(inputArray[1] instanceof LuaTable)) {
                // Both types are checked before any cast, so the casts below cannot throw
                // ClassCastException.
                throw new LuaError(StringDecoder.decodePair("",
                        (char) (XorKey1596.value() ^ 0x15966cc0),
                        (char) (XorKey1596.value() ^ 0x15966c65)), 11001);
            } else {
                try {
                    ((WorkContext) inputArray[0]).openAndroidSynch((LuaTable) inputArray[1]);
                } catch (LuaError e) {
                    // Only this branch catches a LuaError from the WorkContext call. It rethrows
                    // the error with code 6001 and keeps the original message. In the other
                    // branches, errors from WorkContext pass through unchanged.
                    throw new LuaError(6001,
                            StringDecoder.decodeTriple("",
                            (char) (XorKey1596.value() ^ 0x15966cca),
                            (char) (XorKeyCfc2.value() ^ 0xcfc29d17),
                            (char) (XorKeyCfc2.value() ^ 0xcfc29de4)), e.getMessage());
                }

            }
        } else if (method == StringDecoder.decodePair("",
                (char) (XorKey3d04.value() ^ 0x3d043a98),
                (char) (XorKey1596.value() ^ 0x15966c66))) {
            // This branch uses the same two-argument check as the first one, but any failure
            // inside openCandidateList is not rewrapped.
            if (inputArray == null || inputArray.length < 2) {
                throw new LuaError(StringDecoder.decodePair("",
                        (char) (XorKey1596.value() ^ 0x15966c88),
                        (char) (XorKeyEd8c.value() ^ 0xed8cee0b)), 11001);
            } else if (!(inputArray[0] instanceof WorkContext) || !(inputArray[1] instanceof LuaTable)) {
                throw new LuaError(StringDecoder.decodeTriple("",
                        (char) (XorKey1596.value() ^ 0x15966cfc),
                        (char) (XorKey1596.value() ^ 0x15966ce8),
                        (char) (XorKey1596.value() ^ 0x15966c62)), 11001);
            } else {
                ((WorkContext) inputArray[0]).openCandidateList((LuaTable) inputArray[1]);
            }
        } else if (method == StringDecoder.decodeTriple("",
                (char) (XorKeyCfc2.value() ^ 0xcfc29ddf),
                (char) (XorKeyEd8c.value() ^ 0xed8cee3e),
                (char) (XorKeyCfc2.value() ^ 0xcfc29de4))) {
            // This branch has the same argument rules, and any LuaError from openOCR reaches the
            // caller as it was thrown.
            if (inputArray == null || inputArray.length < 2) {
                throw new LuaError(StringDecoder.decodePair("",
                        (char) (XorKey3d04.value() ^ 0x3d043aa9),
                        (char) (XorKey3d04.value() ^ 0x3d043ad5)), 11001);
            } else if (!(inputArray[0] instanceof WorkContext) || !(inputArray[1] instanceof LuaTable)) {
                throw new LuaError(StringDecoder.decodeTriple("",
                        (char) (XorKey3d04.value() ^ 0x3d043acc),
                        (char) (XorKey1596.value() ^ 0x15966c73),
                        (char) (XorKey1596.value() ^ 0x15966c67)), 11001);
            } else {
                ((WorkContext) inputArray[0]).openOCR((LuaTable) inputArray[1]);
            }
        } else if (method == StringDecoder.decodePair("",
                (char) (XorKey1596.value() ^ 0x15966cdc),
                (char) (XorKey3d04.value() ^ 0x3d043ade))) {
            // This branch requires exactly one element. Unlike the other branches, it rejects a
            // length of 2 or more, so extra arguments count as an error.
            if (inputArray == null || inputArray.length != 1) {
                throw new LuaError(StringDecoder.decodeTriple("",
                        (char) (XorKeyEd8c.value() ^ 0xed8cee76),
                        (char) (XorKey3d04.value() ^ 0x3d043a48),
                        (char) (XorKeyCfc2.value() ^ 0xcfc29de5)), 11001);
            } else if (!(inputArray[0] instanceof WorkContext)) {
                throw new LuaError(StringDecoder.decodeTriple("",
                        (char) (XorKey1596.value() ^ 0x15966cf1),
                        (char) (XorKeyEd8c.value() ^ 0xed8ceeb7),
                        (char) (XorKey1596.value() ^ 0x15966c62)), 11001);
            } else {
                ((WorkContext) inputArray[0]).closeApp();
            }
        }
        // None of the branches builds a result array, so every call that does not throw ends here
        // with null.
        return null;
    }
}
