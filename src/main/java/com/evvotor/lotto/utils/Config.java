/*
 * Holds app-wide settings as mutable public static fields: the feed base address and path,
 * per-game lookup tables, and a bundled JSON sample of draw results. The lookups use two key
 * styles: onesignal_tag_map uses lowercase short names like the ballColor values in default_data,
 * while game_color, game_text_color and game_logo use display titles like its title values.
 * Lookups are exact string matches, so "CASH POP" and "cashpop" are different keys.
 */
package com.evvotor.lotto.utils;

import java.util.HashMap;
import java.util.Map;

public class Config {
    /**
     * No trailing slash; path constants such as web_url_all supply the leading one, so joining the
     * two yields exactly one slash.
     */
    public static String web_url = "https://api.drawfeed.example/fl";
    public static String web_url_all = "/json/latest/all";
    /**
     * Each map is an anonymous HashMap subclass filled by an instance initializer; the diamond on
     * an anonymous class needs Java 9 or later. The fields are neither final nor unmodifiable, so
     * any caller can add, remove or replace entries for the whole process. Eleven games are
     * listed; an unknown key makes get return null, which auto-unboxing to boolean turns into a
     * NullPointerException.
     */
    public static Map<String, Boolean> onesignal_tag_map = new HashMap<>() {
        {
            put("pick2",false);
            put("pick3",true);
            put("pick4",false);
            put("pick5",false);
            put("lotto",true);
            put("powerball",true);
            put("megamillions",true);
            put("cash4life",false);
            put("fantasy5",false);
            put("jackpot",false);
            put("cashpop",false);
        }
    };
    /**
     * Values are packed ARGB ints, as Android's Color uses them, written in signed decimal, so a
     * color whose top alpha bit is set appears negative. Unboxing the null returned for a missing
     * title into an int throws.
     */
    public static Map<String, Integer> game_color = new HashMap<>() {
        {
            put("Pick 2", -1621152);
            put("Pick 3", -619732);
            put("Pick 4", -14576248);
            put("Pick 5", -12347724);
            put("Fantasy 5", -2096588);
            put("Jackpot Triple Play", -5410794);
            put("Cash4Life", -11369882);
            put("Lotto", -16669580);
            put("Mega Millions", -13355656);
            put("Powerball", -16777216);
            put("CASH POP", -1275902);
        }
    };

    /**
     * All eleven titles map to the same value, written in hexadecimal ARGB form.
     */
    public static Map<String, Integer> game_text_color = new HashMap<>() {
        {
            put("Pick 2",  0xffffffff);
            put("Pick 3",  0xffffffff);
            put("Pick 4",  0xffffffff);
            put("Pick 5",  0xffffffff);
            put("Fantasy 5", 0xffffffff);
            put("Jackpot Triple Play",  0xffffffff);
            put("Cash4Life",  0xffffffff);
            put("Lotto", 0xffffffff);
            put("Mega Millions", 0xffffffff);
            put("Powerball", 0xffffffff);
            put("CASH POP", 0xffffffff);
        }
    };

    /**
     * Values are resource names, not ids, so they have to be resolved by name at runtime, for
     * example with getIdentifier, which returns 0 when no drawable has that name.
     */
    public static Map<String, String> game_logo = new HashMap<>() {
        {
            put("Pick 2", "ic_pick2");
            put("Pick 3", "ic_pick3");
            put("Pick 4", "ic_pick4");
            put("Pick 5", "ic_pick5");
            put("Fantasy 5", "ic_fantasy5");
            put("Jackpot Triple Play", "ic_jackpot");
            put("Cash4Life", "ic_cash4life");
            put("Lotto", "ic_lotto");
            put("Mega Millions", "ic_megamillions");
            put("Powerball", "ic_powerball");
            put("CASH POP", "ic_cashpop");
        }
    };

    /**
     * Ten draw records in one JSON array string, one per game except Cash4Life, which has keys in
     * all four maps but no record here. Ids such as 26051704074659569 (about 2.6 × 10^16) exceed
     * both int and the 2^53 limit of exact doubles, so a parser must read them as long to keep
     * them exact; several records share one id. Only the Powerball and Mega Millions records have
     * ballSeparatorPosition 5, a bonusName and nonzero ballBonusMin and ballBonusMax; the others
     * have 0 for those numbers and null for bonusName.
     */
    public static String default_data = "[{\"bg\": null, \"text\": null, \"icon\": null, \"flag\": \"ic_stat_onesignal_default\", \"gameId\": 145, \"date\": \"May 17, 2026\", \"info\": \"Evening\", \"id\": 26051704074659569, \"title\": \"Pick 2\", \"ballColor\": \"pick2\", \"ballSeparatorPosition\": 0, \"balls\": [7, 8, 8], \"bonusName\": null, \"bonusPos\": null, \"bonusName2\": null, \"bonusPos2\": null, \"prizes\": [], \"ballMin\": 0, \"ballMax\": 9, \"ballBonusMin\": 0, \"ballBonusMax\": 0, \"pool\": \"$50\", \"multiplier\": 0}, {\"bg\": null, \"text\": null, \"icon\": null, \"flag\": \"ic_stat_onesignal_default\", \"gameId\": 144, \"date\": \"May 17, 2026\", \"info\": \"Evening\", \"id\": 26051704074659569, \"title\": \"Pick 3\", \"ballColor\": \"pick3\", \"ballSeparatorPosition\": 0, \"balls\": [5, 6, 2, 8], \"bonusName\": null, \"bonusPos\": null, \"bonusName2\": null, \"bonusPos2\": null, \"prizes\": [], \"ballMin\": 0, \"ballMax\": 9, \"ballBonusMin\": 0, \"ballBonusMax\": 0, \"pool\": \"$500\", \"multiplier\": 0}, {\"bg\": null, \"text\": null, \"icon\": null, \"flag\": \"ic_stat_onesignal_default\", \"gameId\": 143, \"date\": \"May 17, 2026\", \"info\": \"Evening\", \"id\": 26051704074659569, \"title\": \"Pick 4\", \"ballColor\": \"pick4\", \"ballSeparatorPosition\": 0, \"balls\": [0, 9, 9, 8, 8], \"bonusName\": null, \"bonusPos\": null, \"bonusName2\": null, \"bonusPos2\": null, \"prizes\": [], \"ballMin\": 0, \"ballMax\": 9, \"ballBonusMin\": 0, \"ballBonusMax\": 0, \"pool\": \"$5K\", \"multiplier\": 0}, {\"bg\": null, \"text\": null, \"icon\": null, \"flag\": \"ic_stat_onesignal_default\", \"gameId\": 142, \"date\": \"May 17, 2026\", \"info\": \"Evening\", \"id\": 26051704074659569, \"title\": \"Pick 5\", \"ballColor\": \"pick5\", \"ballSeparatorPosition\": 0, \"balls\": [8, 8, 3, 4, 7, 8], \"bonusName\": null, \"bonusPos\": null, \"bonusName2\": null, \"bonusPos2\": null, \"prizes\": [], \"ballMin\": 0, \"ballMax\": 9, \"ballBonusMin\": 0, \"ballBonusMax\": 0, \"pool\": \"$50K\", \"multiplier\": 0}, {\"bg\": null, \"text\": null, \"icon\": null, \"flag\": \"ic_stat_onesignal_default\", \"gameId\": 138, \"date\": \"May 16, 2026\", \"info\": \"Main Draw\", \"id\": 26051616565140375, \"title\": \"Lotto\", \"ballColor\": \"lotto\", \"ballSeparatorPosition\": 0, \"balls\": [4, 15, 24, 38, 46, 48], \"bonusName\": null, \"bonusPos\": null, \"bonusName2\": null, \"bonusPos2\": null, \"prizes\": [], \"ballMin\": 1, \"ballMax\": 53, \"ballBonusMin\": 0, \"ballBonusMax\": 0, \"pool\": \"$24.5M\", \"multiplier\": 0}, {\"bg\": null, \"text\": null, \"icon\": null, \"flag\": \"ic_stat_onesignal_default\", \"gameId\": 137, \"date\": \"May 16, 2026\", \"info\": \"Main draw\", \"id\": 26051615085110249, \"title\": \"Powerball\", \"ballColor\": \"powerball\", \"ballSeparatorPosition\": 5, \"balls\": [8, 37, 40, 44, 65, 18], \"bonusName\": \"PB\", \"bonusPos\": null, \"bonusName2\": null, \"bonusPos2\": null, \"prizes\": [], \"ballMin\": 1, \"ballMax\": 69, \"ballBonusMin\": 1, \"ballBonusMax\": 26, \"pool\": \"$86M\", \"multiplier\": 3}, {\"bg\": null, \"text\": null, \"icon\": null, \"flag\": \"ic_stat_onesignal_default\", \"gameId\": 136, \"date\": \"May 15, 2026\", \"info\": null, \"id\": 2605150, \"title\": \"Mega Millions\", \"ballColor\": \"megamillions\", \"ballSeparatorPosition\": 5, \"balls\": [17, 23, 25, 52, 61, 3], \"bonusName\": \"MB\", \"bonusPos\": null, \"bonusName2\": null, \"bonusPos2\": null, \"prizes\": [], \"ballMin\": 1, \"ballMax\": 70, \"ballBonusMin\": 1, \"ballBonusMax\": 25, \"pool\": \"$251M\", \"multiplier\": 0}, {\"bg\": null, \"text\": null, \"icon\": null, \"flag\": \"ic_stat_onesignal_default\", \"gameId\": 139, \"date\": \"May 15, 2026\", \"info\": null, \"id\": 2605150, \"title\": \"Jackpot Triple Play\", \"ballColor\": \"jackpot\", \"ballSeparatorPosition\": 0, \"balls\": [5, 13, 35, 39, 44, 46], \"bonusName\": null, \"bonusPos\": null, \"bonusName2\": null, \"bonusPos2\": null, \"prizes\": [], \"ballMin\": 1, \"ballMax\": 46, \"ballBonusMin\": 0, \"ballBonusMax\": 0, \"pool\": \"$250K\", \"multiplier\": 0}, {\"bg\": null, \"text\": null, \"icon\": null, \"flag\": \"ic_stat_onesignal_default\", \"gameId\": 140, \"date\": \"May 17, 2026\", \"info\": \"Evening\", \"id\": 26051704074659569, \"title\": \"Fantasy 5\", \"ballColor\": \"fantasy5\", \"ballSeparatorPosition\": 0, \"balls\": [6, 19, 22, 34, 35], \"bonusName\": null, \"bonusPos\": null, \"bonusName2\": null, \"bonusPos2\": null, \"prizes\": [], \"ballMin\": 1, \"ballMax\": 36, \"ballBonusMin\": 0, \"ballBonusMax\": 0, \"pool\": \"$200K\", \"multiplier\": 0}, {\"bg\": null, \"text\": null, \"icon\": null, \"flag\": \"ic_stat_onesignal_default\", \"gameId\": 141, \"date\": \"May 18, 2026\", \"info\": \"Morning\", \"id\": 26051801746604760, \"title\": \"CASH POP\", \"ballColor\": \"cashpop\", \"ballSeparatorPosition\": 0, \"balls\": [10], \"bonusName\": null, \"bonusPos\": null, \"bonusName2\": null, \"bonusPos2\": null, \"prizes\": [], \"ballMin\": 1, \"ballMax\": 10, \"ballBonusMin\": 0, \"ballBonusMax\": 0, \"pool\": \"$250\", \"multiplier\": 0}]";

}
