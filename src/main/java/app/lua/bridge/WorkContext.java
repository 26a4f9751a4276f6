/*
 * Callbacks the bridge forwards script calls to; three receive the script's table, and closeApp
 * takes nothing.
 */
package app.lua.bridge;

import com.konylabs.vm.LuaTable;

/**
 * 스크립트가 첫 번째 인자로 넘기는 작업 컨텍스트입니다. 호스트 앱이 구현합니다.
 */
public interface WorkContext {

    void openAndroidSynch(LuaTable table);

    void openCandidateList(LuaTable table);

    void openOCR(LuaTable table);

    void closeApp();
}
