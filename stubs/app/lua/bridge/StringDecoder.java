package app.lua.bridge;

/**
 * 문자열 복호화기를 대신하는 대역(stand-in)입니다. 아무것도 복호화하지 않고
 * 인코딩된 문자를 그대로 이어 붙여 intern 합니다(이름을 참조로 비교하므로).
 */
final class StringDecoder {

    static String decodePair(String prefix, char first, char second) {
        return (prefix + first + second).intern();
    }

    static String decodeTriple(String prefix, char first, char second, char third) {
        return (prefix + first + second + third).intern();
    }
}
