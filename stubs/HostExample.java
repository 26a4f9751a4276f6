import app.lua.bridge.LuaBridgeLibrary;
import app.lua.bridge.WorkContext;
import com.konylabs.libintf.JSLibrary;
import com.konylabs.vm.LuaError;
import com.konylabs.vm.LuaTable;

/**
 * 호스트 런타임 역할을 하는 예제입니다. 라이브러리를 불러 네 메서드를 호출합니다.
 * 인수는 key=value 로 받아 하나의 테이블에 담습니다.
 */
public class HostExample {

    public static void main(String[] args) {
        JSLibrary library = new LuaBridgeLibrary();
        System.out.println("namespace " + escape(library.getNameSpace()));
        LuaTable table = new LuaTable();
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            table.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        WorkContext context = new WorkContext() {
            public void openAndroidSynch(LuaTable t) {
                System.out.println("openAndroidSynch " + t);
            }

            public void openCandidateList(LuaTable t) {
                System.out.println("openCandidateList " + t);
            }

            public void openOCR(LuaTable t) {
                System.out.println("openOCR " + t);
            }

            public void closeApp() {
                System.out.println("closeApp");
            }
        };
        try {
            library.execute("\u6c22\u3ad9", new Object[] {context, table});
            library.execute("\u3a98\u6c66", new Object[] {context, table});
            library.execute("\u9ddf\uee3e\u9de4", new Object[] {context, table});
            library.execute("\u6cdc\u3ade", new Object[] {context});
        } catch (LuaError e) {
            System.out.println("LuaError " + e.code + " " + escape(e.getMessage()));
        }
    }

    /** 인코딩된 글자를 유니코드 이스케이프로 바꿔 UTF-8 이 아닌 터미널에서도 보이게 합니다. */
    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            out.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        return out.toString();
    }
}
