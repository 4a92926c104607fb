/*
 * Scores a questionnaire against nine constitution types and marks which of them apply. calculate
 * builds the nine models with createTizhiModel, fills each score from its type method, clamps
 * every score to 0..70 and lets judge set each enabled flag; convTizhiToString then renders the
 * enabled ones. Each type method maps answers through conv, sums them with rowScore and rescales
 * the sum with covScore, which gives 0..100 when every answer lies in 1..5. calculate and judge
 * both rely on the array order that createTizhiModel fixes, with phz at index 0 through tbz at
 * index 8. calculateForTest builds the same models with random scores instead of answers.
 */
package com.jaldevia.android.app;

import com.jaldevia.android.app.model.Questions;
import com.jaldevia.android.app.model.TizhiModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public final class TcmTizhiCalculater {
    private TcmTizhiCalculater() {
    }

    /**
     * Appends name, rounded score and a space for each enabled model, for example "气虚质[45分] ". The
     * result keeps its trailing space, and is empty when no model is enabled.
     */
    public static String convTizhiToString(TizhiModel[] tizhis) {
        StringBuffer tizhiStringBuffer = new StringBuffer();
        for (TizhiModel tizhi : tizhis) {
            if (tizhi.isEnabled()) {
                tizhiStringBuffer.append(tizhi.getName());
                tizhiStringBuffer.append('[');
                // Math.round on a float returns an int, so 44.6 prints as 45.
                tizhiStringBuffer.append(Math.round(tizhi.getScore()));
                tizhiStringBuffer.append("分]");
                tizhiStringBuffer.append(' ');
            }
        }
        return tizhiStringBuffer.toString();
    }

    /**
     * Fills the same names and codes as createTizhiModel but ignores any questionnaire.
     */
    public static TizhiModel[] calculateForTest() {
        TizhiModel[] tizhis = new TizhiModel[]{
                new TizhiModel(), new TizhiModel(), new TizhiModel(),
                new TizhiModel(), new TizhiModel(), new TizhiModel(),
                new TizhiModel(), new TizhiModel(), new TizhiModel()};
        tizhis[0].setName("平和质");
        tizhis[1].setName("气虚质");
        tizhis[2].setName("阳虚质");
        tizhis[3].setName("阴虚质");
        tizhis[4].setName("痰湿质");
        tizhis[5].setName("湿热质");
        tizhis[6].setName("血瘀质");
        tizhis[7].setName("气郁质");
        tizhis[8].setName("特禀质");
        tizhis[0].setCode("phz");
        tizhis[1].setCode("qxz");
        tizhis[2].setCode("yxz");
        tizhis[3].setCode("yixz");
        tizhis[4].setCode("tsz");
        tizhis[5].setCode("srz");
        tizhis[6].setCode("xyz");
        tizhis[7].setCode("qyz");
        tizhis[8].setCode("tbz");
        // The cast binds to Math.random() before the multiplication, so each score falls in [0,
        // 60).
        tizhis[0].setScore((float) Math.random() * 60);
        tizhis[1].setScore((float) Math.random() * 60);
        tizhis[2].setScore((float) Math.random() * 60);
        tizhis[3].setScore((float) Math.random() * 60);
        tizhis[4].setScore((float) Math.random() * 60);
        tizhis[5].setScore((float) Math.random() * 60);
        tizhis[6].setScore((float) Math.random() * 60);
        tizhis[7].setScore((float) Math.random() * 60);
        tizhis[8].setScore((float) Math.random() * 60);
        tizhis[0].setEnabled(tizhis[0].getScore() > 60);
        tizhis[1].setEnabled(tizhis[1].getScore() > 40);
        tizhis[2].setEnabled(tizhis[2].getScore() > 40);
        tizhis[3].setEnabled(tizhis[3].getScore() > 40);
        tizhis[4].setEnabled(tizhis[4].getScore() > 40);
        tizhis[5].setEnabled(tizhis[5].getScore() > 40);
        tizhis[6].setEnabled(tizhis[6].getScore() > 40);
        tizhis[7].setEnabled(tizhis[7].getScore() > 40);
        tizhis[8].setEnabled(tizhis[8].getScore() > 40);
        return tizhis;
    }

    /**
     * The index-to-code order set here is the contract that calculate and judge index by;
     * reordering it would attach scores and flags to the wrong types.
     */
    public static TizhiModel[] createTizhiModel() {
        TizhiModel[] tizhis = new TizhiModel[]{
                new TizhiModel(), new TizhiModel(), new TizhiModel(),
                new TizhiModel(), new TizhiModel(), new TizhiModel(),
                new TizhiModel(), new TizhiModel(), new TizhiModel()};
        tizhis[0].setName("平和质");
        tizhis[1].setName("气虚质");
        tizhis[2].setName("阳虚质");
        tizhis[3].setName("阴虚质");
        tizhis[4].setName("痰湿质");
        tizhis[5].setName("湿热质");
        tizhis[6].setName("血瘀质");
        tizhis[7].setName("气郁质");
        tizhis[8].setName("特禀质");
        tizhis[0].setCode("phz");
        tizhis[1].setCode("qxz");
        tizhis[2].setCode("yxz");
        tizhis[3].setCode("yixz");
        tizhis[4].setCode("tsz");
        tizhis[5].setCode("srz");
        tizhis[6].setCode("xyz");
        tizhis[7].setCode("qyz");
        tizhis[8].setCode("tbz");
        return tizhis;
    }

    /**
     * The order is score, clamp, then judge, so judge always sees scores in 0..70.
     */
    public static TizhiModel[] calculate(Questions questions) {
        TizhiModel[] tizhis = createTizhiModel();
        float aScore = typeAScore(questions);// 平和质
        tizhis[0].setScore(aScore);
        float bScore = typeBScore(questions);// 气虚质
        tizhis[1].setScore(bScore);
        float cScore = typeCScore(questions);// 阳虚质
        tizhis[2].setScore(cScore);
        float dScore = typeDScore(questions);// 阴虚质
        tizhis[3].setScore(dScore);
        float eScore = typeEScore(questions);// 痰湿质
        tizhis[4].setScore(eScore);
        float fScore = typeFScore(questions);// 湿热质
        tizhis[5].setScore(fScore);
        float gScore = typeGScore(questions);// 血瘀质
        tizhis[6].setScore(gScore);
        float hScore = typeHScore(questions);// 气郁质
        tizhis[7].setScore(hScore);
        float iScore = typeIScore(questions);// 特禀质
        tizhis[8].setScore(iScore);
        // A sum below the item count gives a negative score, for example eight zero answers give
        // (0-8)/32*100 = -25, which becomes 0 here; all-5 answers give 100, which becomes 70.
        for (TizhiModel tzm : tizhis) {
            if (tzm.getScore() > 70) {
                tzm.setScore(70);
            }
            if (tzm.getScore() < 0) {
                tzm.setScore(0);
            }
        }
        return judge(tizhis);
    }

    /**
     * Keys by code; if two models share a code, the later one replaces the earlier in the map.
     */
    public static Map<String, TizhiModel> arrayToMap(TizhiModel[] tizhis) {
        Map<String, TizhiModel> retMap = new HashMap<String, TizhiModel>();
        for (TizhiModel tz : tizhis) {
            retMap.put(tz.getCode(), tz);
        }
        return retMap;
    }

    /**
     * Reads scores by code through the map but writes flags by array index, so the array must
     * follow createTizhiModel's order.
     */
    public static TizhiModel[] judge(TizhiModel[] tizhis) {
        Map<String, TizhiModel> tzMap = arrayToMap(tizhis);
        float a = tzMap.get("phz").getScore();
        float b = tzMap.get("qxz").getScore();
        float c = tzMap.get("yxz").getScore();
        float d = tzMap.get("yixz").getScore();
        float e = tzMap.get("tsz").getScore();
        float f = tzMap.get("srz").getScore();
        float g = tzMap.get("xyz").getScore();
        float h = tzMap.get("qyz").getScore();
        float i = tzMap.get("tbz").getScore();
        // Only the first type depends on the other eight; each other type is judged on its own
        // score alone.
        tizhis[0].setEnabled(isTypeA(a, new float[]{b, c, d, e, f, g, h,
                i}));
        tizhis[1].setEnabled(isTypeOther(b));
        tizhis[2].setEnabled(isTypeOther(c));
        tizhis[3].setEnabled(isTypeOther(d));
        tizhis[4].setEnabled(isTypeOther(e));
        tizhis[5].setEnabled(isTypeOther(f));
        tizhis[6].setEnabled(isTypeOther(g));
        tizhis[7].setEnabled(isTypeOther(h));
        tizhis[8].setEnabled(isTypeOther(i));
        return tizhis;
    }

    /**
     * With answers 1..5, a reversed item maps 1 to 5 and 5 to 1, so a high value always counts
     * toward the type being scored.
     */
    private static int conv(boolean isConverse, int level) {
        int ret;
        if (isConverse) {
            ret = 6 - level;
        } else {
            ret = level;
        }
        return ret;
    }

    private static float rowScore(int[] items) {
        float result = 0f;
        for (int i : items) {
            result = result + i;
        }
        return result;
    }

    /**
     * Rescales a raw sum over itemCount items of 1..5 onto 0..100: (raw - n) / (4n) * 100. For
     * eight items summing to 24, (24-8)/32*100 = 50. The division runs in float because rowScore
     * is a float.
     */
    private static float covScore(float rowScore, int itemCount) {
        return (rowScore - itemCount) / (4L * itemCount) * 100;
    }

    /**
     * With an empty covScoreOther both conditions stay true, so only covScoreA decides.
     */
    public static boolean isTypeA(float covScoreA, float[] covScoreOther) {
        boolean result = true;
        boolean conditionA1 = true;
        boolean conditionA2 = true;
        for (float f : covScoreOther) {
            if (f > 30) {
                conditionA1 = false;
                break;
            }
        }
        for (float f : covScoreOther) {
            if (f > 40) {
                conditionA2 = false;
                break;
            }
        }
        // Together the test passes when covScoreA is at least 60 and no other score exceeds 40.
        // For example A=65 with the others at most 35 passes, while one other at 45 fails.
        if (
                (covScoreA >= 60 && conditionA1)
                        ||
                        (covScoreA >= 60 && conditionA2)
                ) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * True for any score of at least 30: for example 30 and 55 pass, and 29.9 fails.
     */
    public static boolean isTypeOther(float covScore) {
        return covScore >= 40
                ||
                (covScore >= 30 && covScore < 40);
    }

    /**
     * Only Q01 counts directly; Q02 through Q08 are reversed, so low answers there raise this
     * score.
     */
    public static float typeAScore(Questions questions) {
        // Some answers feed more than one type: Q03 and Q05 are reversed here but counted directly
        // in typeBScore and typeCScore, and Q04 and Q08 are reused by typeHScore and typeGScore.
        int[] item = new int[]{
                conv(false, questions.getQ01()), //1
                conv(true, questions.getQ02()), //2
                conv(true, questions.getQ03()), //3
                conv(true, questions.getQ04()), //4
                conv(true, questions.getQ05()), //5
                conv(true, questions.getQ06()), //6
                conv(true, questions.getQ07()), //7
                conv(true, questions.getQ08()), //8
        };
        float rowScore = rowScore(item);
        return covScore(rowScore, 8);
    }

    /**
     * The answer slots are not in question-number order; since rowScore only sums them, the order
     * does not change the result.
     */
    public static float typeBScore(Questions questions) {
        int itemCount = 8;
        int[] item = new int[itemCount];
        item[0] = conv(false, questions.getQ14());//1
        item[1] = conv(false, questions.getQ09());//2
        item[2] = conv(false, questions.getQ10());//3
        item[3] = conv(false, questions.getQ11());//4
        item[4] = conv(false, questions.getQ17());//5
        item[5] = conv(false, questions.getQ12());//6
        // Q03 is counted as given here, while typeAScore reverses it.
        item[6] = conv(false, questions.getQ03());//7
        item[7] = conv(false, questions.getQ13());//8
        float rowScore = rowScore(item);
        return covScore(rowScore, itemCount);
    }

    /**
     * Shares Q14 and Q17 with typeBScore, so those two answers move both scores.
     */
    public static float typeCScore(Questions questions) {
        int itemCount = 7;
        int[] item = new int[itemCount];
        item[0] = conv(false, questions.getQ14());//1
        item[1] = conv(false, questions.getQ15());//2
        item[2] = conv(false, questions.getQ16());//3
        item[3] = conv(false, questions.getQ05());//4
        item[4] = conv(false, questions.getQ17());//5
        item[5] = conv(false, questions.getQ18());//6
        item[6] = conv(false, questions.getQ19());//7
        float rowScore = rowScore(item);
        return covScore(rowScore, itemCount);
    }

    /**
     * Eight consecutive questions, Q20 through Q27, all counted as given.
     */
    public static float typeDScore(Questions questions) {
        int itemCount = 8;
        int[] item = new int[itemCount];
        item[0] = conv(false, questions.getQ20());//1
        item[1] = conv(false, questions.getQ21());//2
        item[2] = conv(false, questions.getQ22());//3
        item[3] = conv(false, questions.getQ23());//4
        item[4] = conv(false, questions.getQ24());//5
        item[5] = conv(false, questions.getQ25());//6
        item[6] = conv(false, questions.getQ26());//7
        item[7] = conv(false, questions.getQ27());//8
        float rowScore = rowScore(item);
        return covScore(rowScore, itemCount);
    }

    /**
     * Eight consecutive questions, Q28 through Q35, all counted as given.
     */
    public static float typeEScore(Questions questions) {
        int itemCount = 8;
        int[] item = new int[itemCount];
        item[0] = conv(false, questions.getQ28());//1
        item[1] = conv(false, questions.getQ29());//2
        item[2] = conv(false, questions.getQ30());//3
        item[3] = conv(false, questions.getQ31());//4
        item[4] = conv(false, questions.getQ32());//5
        item[5] = conv(false, questions.getQ33());//6
        item[6] = conv(false, questions.getQ34());//7
        item[7] = conv(false, questions.getQ35());//8
        float rowScore = rowScore(item);
        return covScore(rowScore, itemCount);
    }

    /**
     * Only six of the seven slots get an answer; the unused slot stays 0 and adds nothing to the
     * sum.
     */
    public static float typeFScore(Questions questions) {
        int itemCount = 7;
        int[] item = new int[itemCount];
        item[0] = conv(false, questions.getQ36());//1
        item[1] = conv(false, questions.getQ37());//2
        item[2] = conv(false, questions.getQ38());//3
        item[3] = conv(false, questions.getQ39());//4
        item[4] = conv(false, questions.getQ40());//5
        // An empty gender string takes the else branch, as does any value other than "F" or "f".
        if (questions.getGender().length() != 0
                && questions.getGender().equalsIgnoreCase("F")) {
            item[5] = conv(false, questions.getQ41());//6
        } else {
            item[6] = conv(false, questions.getQ42());//7
        }
        float rowScore = rowScore(item);
        // Divides over six items to match the six filled slots: six answers of 3 give
        // (18-6)/24*100 = 50.
        return covScore(rowScore, 6);
    }

    /**
     * Reuses Q08, which typeAScore reverses, as a direct item here.
     */
    public static float typeGScore(Questions questions) {
        int itemCount = 7;
        int[] item = new int[itemCount];
        item[0] = conv(false, questions.getQ43());//1
        item[1] = conv(false, questions.getQ44());//2
        item[2] = conv(false, questions.getQ45());//3
        item[3] = conv(false, questions.getQ46());//4
        item[4] = conv(false, questions.getQ47());//5
        item[5] = conv(false, questions.getQ08());//6
        item[6] = conv(false, questions.getQ48());//7
        float rowScore = rowScore(item);
        return covScore(rowScore, itemCount);
    }

    /**
     * Reuses Q04, which typeAScore reverses, as a direct item; Q50 comes before Q49, and the order
     * does not affect the sum.
     */
    public static float typeHScore(Questions questions) {
        int itemCount = 7;
        int[] item = new int[itemCount];
        item[0] = conv(false, questions.getQ04());//1
        item[1] = conv(false, questions.getQ50());//2
        item[2] = conv(false, questions.getQ49());//3
        item[3] = conv(false, questions.getQ51());//4
        item[4] = conv(false, questions.getQ52());//5
        item[5] = conv(false, questions.getQ53());//6
        item[6] = conv(false, questions.getQ54());//7
        float rowScore = rowScore(item);
        return covScore(rowScore, itemCount);
    }

    /**
     * Seven consecutive questions, Q55 through Q61, all counted as given.
     */
    public static float typeIScore(Questions questions) {
        int itemCount = 7;
        int[] item = new int[itemCount];
        item[0] = conv(false, questions.getQ55());//1
        item[1] = conv(false, questions.getQ56());//2
        item[2] = conv(false, questions.getQ57());//3
        item[3] = conv(false, questions.getQ58());//4
        item[4] = conv(false, questions.getQ59());//5
        item[5] = conv(false, questions.getQ60());//6
        item[6] = conv(false, questions.getQ61());//7
        float rowScore = rowScore(item);
        return covScore(rowScore, itemCount);
    }

}
