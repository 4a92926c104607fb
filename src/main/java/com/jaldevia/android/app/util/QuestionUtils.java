/*
 * Turns a completed questionnaire into nine scored constitution results and converts those results
 * to a string. Each result is labelled with a localized name and description, and each enabled
 * result is also saved as a name and score row in the database. The class also maps question
 * numbers 1 to 61 to their setters, getters and string resources. It builds the question list for
 * a given gender and checks whether every required answer is set. An answer of 0 means unanswered
 * throughout, and createTestQuestions fills every answer with a random value from 1 to 4.
 */
package com.jaldevia.android.app.util;

import android.content.Context;
import android.util.Log;

import com.pelsanor.activties.R;
import com.jaldevia.android.app.TcmTizhiCalculater;
import com.jaldevia.android.app.db.DBAdapter;
import com.jaldevia.android.app.model.Questions;
import com.jaldevia.android.app.model.TizhiModel;
import com.jaldevia.android.app.model.TizhiResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuestionUtils {
	
	/**
	 * Compared case-insensitively in getQuestionResourceIdList, so "m" and "f" select the same
	 * filtering as these constants.
	 */
	public static final String GENDER_MALE = "M";
	public static final String GENDER_FEMALE = "F";

	
	
	
	/**
	 * 分析问卷
	 * @param ctx
	 * @param question
	 * @return
	 */
	public static String analyseAndStore(Context ctx, Questions question) {
		String testJson = null;

		// assemble the collection
		TizhiModel[] tizhiCollection = TcmTizhiCalculater.calculate(question);

		// tizhi result
		TizhiResult tizhiResult = new TizhiResult();
		tizhiResult.setTizhiCollection(tizhiCollection);
		// 设置体质描述信息
		tizhiCollection[0].setDescrption(ctx.getString(R.string.pinghezhi_detail));
		tizhiCollection[1].setDescrption(ctx.getString(R.string.qixuzhi_detail));
		tizhiCollection[2].setDescrption(ctx.getString(R.string.yangxuzhi_detail));
		tizhiCollection[3].setDescrption(ctx.getString(R.string.yinxuzhi_detail));
		tizhiCollection[4].setDescrption(ctx.getString(R.string.tanshizhi_detail));
		tizhiCollection[5].setDescrption(ctx.getString(R.string.shirezhi_detail));
		tizhiCollection[6].setDescrption(ctx.getString(R.string.xuyuzhi_detail));
		tizhiCollection[7].setDescrption(ctx.getString(R.string.qiyuzhi_detail));
		tizhiCollection[8].setDescrption(ctx.getString(R.string.tepinzhi_detail));
		// 设置体质名称
		tizhiCollection[0].setName(ctx.getString(R.string.pinghezhi));
		tizhiCollection[1].setName(ctx.getString(R.string.qixuzhi));
		tizhiCollection[2].setName(ctx.getString(R.string.yangxuzhi));
		tizhiCollection[3].setName(ctx.getString(R.string.yinxuzhi));
		tizhiCollection[4].setName(ctx.getString(R.string.tanshizhi));
		tizhiCollection[5].setName(ctx.getString(R.string.shirezhi));
		tizhiCollection[6].setName(ctx.getString(R.string.xuyuzhi));
		tizhiCollection[7].setName(ctx.getString(R.string.qiyuzhi));
		tizhiCollection[8].setName(ctx.getString(R.string.tepinzhi));
		
		// The string is built only after every name and description has been set, so it sees the
		// labelled models.
		testJson = TcmTizhiCalculater.convTizhiToString(tizhiCollection);
		// Storing runs last because store writes getName() for each entry, and the names are
		// assigned in the lines above.
		store(ctx, tizhiResult);
		return testJson;
	}

    /**
     * save to database
     * 
     * @param tizhiResult
     */
    private static void store(Context ctx, TizhiResult tizhiResult) {
        // A row is written for each enabled entry, so disabled results are never persisted.
        for (TizhiModel tizhi : tizhiResult.getTizhiCollection()) {
            if (tizhi.isEnabled()) {
                // A fresh adapter is opened and closed for each row rather than shared across the
                // loop.
                DBAdapter dba = new DBAdapter(ctx);
                try {
	                dba.open();
	                dba.insert(tizhi.getName(), tizhi.getScore());
	                dba.close();
                }catch (Exception ex) {
	                Log.e("TCMTEST", ex.getLocalizedMessage(), ex);
                }
            }
        }

    }

	/**
	 * Records answer i for question number index by calling the matching setQNN.
	 */
	public static void setQuestion(Questions questions, int index, int i) {
		// Every comparison is tested independently, and an index outside 1 to 61 (such as 0 or 62)
		// matches none, so the Questions object is left unchanged with no error.
		if(index == 1){
			questions.setQ01(i);
		}
		if(index == 2){
			questions.setQ02(i);	
		}
		if(index == 3){
			questions.setQ03(i);	
		}
		if(index == 4){
			questions.setQ04(i);	
		}
		if(index == 5){
			questions.setQ05(i);	
		}
		if(index == 6){
			questions.setQ06(i);	
		}
		if(index == 7){
			questions.setQ07(i);	
		}
		if(index == 8){
			questions.setQ08(i);	
		}
		if(index == 9){
			questions.setQ09(i);	
		}
		if(index == 10){
			questions.setQ10(i);	
		}
		if(index == 11){
			questions.setQ11(i);	
		}
		if(index == 12){
			questions.setQ12(i);	
		}
		
		if(index == 13){
			questions.setQ13(i);	
		}
		if(index == 14){
			questions.setQ14(i);	
		}
		if(index == 15){
			questions.setQ15(i);	
		}
		if(index == 16){
			questions.setQ16(i);	
		}
		if(index == 17){
			questions.setQ17(i);	
		}
		if(index == 18){
			questions.setQ18(i);	
		}
		
		if(index == 19){
			questions.setQ19(i);	
		}
		if(index == 20){
			questions.setQ20(i);	
		}
		if(index == 21){
			questions.setQ21(i);	
		}
		if(index == 22){
			questions.setQ22(i);	
		}
		if(index == 23){
			questions.setQ23(i);	
		}
		if(index == 24){
			questions.setQ24(i);	
		}
		if(index == 25){
			questions.setQ25(i);	
		}
		if(index == 26){
			questions.setQ26(i);	
		}
		if(index == 27){
			questions.setQ27(i);	
		}
		if(index == 28){
			questions.setQ28(i);	
		}
		if(index == 29){
			questions.setQ29(i);	
		}
		if(index == 30){
			questions.setQ30(i);	
		}
		
		if(index == 31){
			questions.setQ31(i);	
		}
		if(index == 32){
			questions.setQ32(i);	
		}
		if(index == 33){
			questions.setQ33(i);	
		}
		if(index == 34){
			questions.setQ34(i);	
		}
		if(index == 35){
			questions.setQ35(i);	
		}
		if(index == 36){
			questions.setQ36(i);	
		}
		if(index == 37){
			questions.setQ37(i);	
		}
		if(index == 38){
			questions.setQ38(i);	
		}
		if(index == 39){
			questions.setQ39(i);	
		}
		if(index == 40){
			questions.setQ40(i);	
		}
		if(index == 41){
			questions.setQ41(i);	
		}
		if(index == 42){
			questions.setQ42(i);	
		}
		
		if(index == 43){
			questions.setQ43(i);	
		}
		if(index == 44){
			questions.setQ44(i);	
		}
		if(index == 45){
			questions.setQ45(i);	
		}
		if(index == 46){
			questions.setQ46(i);	
		}
		if(index == 47){
			questions.setQ47(i);	
		}
		if(index == 48){
			questions.setQ48(i);	
		}
		
		if(index == 49){
			questions.setQ49(i);	
		}
		if(index == 50){
			questions.setQ50(i);	
		}
		if(index == 51){
			questions.setQ51(i);	
		}
		if(index == 52){
			questions.setQ52(i);	
		}
		if(index == 53){
			questions.setQ53(i);	
		}
		if(index == 54){
			questions.setQ54(i);	
		}
		if(index == 55){
			questions.setQ55(i);	
		}
		if(index == 56){
			questions.setQ56(i);	
		}
		if(index == 57){
			questions.setQ57(i);	
		}
		if(index == 58){
			questions.setQ58(i);	
		}
		if(index == 59){
			questions.setQ59(i);	
		}
		if(index == 60){
			questions.setQ60(i);	
		}
		if(index == 61){
			questions.setQ61(i);	
		}
	}

	
	/**
	 * 获取初始化问题列表
	 * @return
	 */
	public static List<Integer> getQuestionResourceIdList(){
		// Returns 61 resource ids in question order, so list position p holds question p + 1.
		List<Integer> questions = new ArrayList<Integer>();
		for(int i=1; i<=61;i++){
			questions.add(getQuestionStringById(i));
		}
		return questions;
	}

	/**
	 * 根据性别获取初始化问题列表
	 * @param gender
	 * @return
	 */
	public static List<Integer> getQuestionResourceIdList(String gender) {
		List<Integer> questions = new ArrayList<Integer>();
		// A null gender yields an empty list rather than the full question set.
		if(gender != null){
			for(int i=1; i<=61;i++){
				// For "M", question 41 is skipped, and for "F", question 42 is skipped. Any other
				// non-null value keeps all 61, so the list has 60 or 61 entries.
				if(gender.equalsIgnoreCase(GENDER_MALE)){
					if(i == 41){
						continue;
					}
				}else if(gender.equalsIgnoreCase(GENDER_FEMALE)){
					if(i == 42){
						continue;
					}
				}
				// After a skip, list positions no longer equal question number minus one. For "M",
				// position 39 holds question 40, and position 40 holds question 42.
				questions.add(getQuestionStringById(i));
			}
			return questions;
		}
		else{
			return questions;
		}
	}

	/**
	 * 根据问题Id获取问题描述资源文件ID
	 * @param i
	 * @return
	 */
	public static int getQuestionStringById(int i) {
		int resId;
		// Maps question number 1 to 61 onto its string resource question01 to question61.
		switch(i){
		case 1:
			resId = R.string.question01;
			break;
		case 2:
			resId = R.string.question02;
			break;
		case 3:
			resId = R.string.question03;
			break;
		case 4:
			resId = R.string.question04;
			break;
		case 5:
			resId = R.string.question05;
			break;
		case 6:
			resId = R.string.question06;
			break;
		case 7:
			resId = R.string.question07;
			break;
		case 8:
			resId = R.string.question08;
			break;
		case 9:
			resId = R.string.question09;
			break;
		case 10:
			resId = R.string.question10;
			break;
		case 11:
			resId = R.string.question11;
			break;
		case 12:
			resId = R.string.question12;
			break;
		case 13:
			resId = R.string.question13;
			break;
		case 14:
			resId = R.string.question14;
			break;
		case 15:
			resId = R.string.question15;
			break;
		case 16:
			resId = R.string.question16;
			break;
		case 17:
			resId = R.string.question17;
			break;
		case 18:
			resId = R.string.question18;
			break;
		case 19:
			resId = R.string.question19;
			break;
		case 20:
			resId = R.string.question20;
			break;
		case 21:
			resId = R.string.question21;
			break;
		case 22:
			resId = R.string.question22;
			break;
		case 23:
			resId = R.string.question23;
			break;
		case 24:
			resId = R.string.question24;
			break;
		case 25:
			resId = R.string.question25;
			break;
		case 26:
			resId = R.string.question26;
			break;
		case 27:
			resId = R.string.question27;
			break;
		case 28:
			resId = R.string.question28;
			break;
		case 29:
			resId = R.string.question29;
			break;
		case 30:
			resId = R.string.question30;
			break;
		case 31:
			resId = R.string.question31;
			break;
		case 32:
			resId = R.string.question32;
			break;
		case 33:
			resId = R.string.question33;
			break;
		case 34:
			resId = R.string.question34;
			break;
		case 35:
			resId = R.string.question35;
			break;	
		case 36:
			resId = R.string.question36;
			break;
		case 37:
			resId = R.string.question37;
			break;
		case 38:
			resId = R.string.question38;
			break;
		case 39:
			resId = R.string.question39;
			break;
		case 40:
			resId = R.string.question40;
			break;
		case 41:
			resId = R.string.question41;
			break;
		case 42:
			resId = R.string.question42;
			break;	
		case 43:
			resId = R.string.question43;
			break;
		case 44:
			resId = R.string.question44;
			break;
		case 45:
			resId = R.string.question45;
			break;
		case 46:
			resId = R.string.question46;
			break;
		case 47:
			resId = R.string.question47;
			break;
		case 48:
			resId = R.string.question48;
			break;
		case 49:
			resId = R.string.question49;
			break;
		case 50:
			resId = R.string.question50;
			break;
		case 51:
			resId = R.string.question51;
			break;
			
		case 52:
			resId = R.string.question52;
			break;
		case 53:
			resId = R.string.question53;
			break;
		case 54:
			resId = R.string.question54;
			break;
		case 55:
			resId = R.string.question55;
			break;
		case 56:
			resId = R.string.question56;
			break;	
		case 57:
			resId = R.string.question57;
			break;
		case 58:
			resId = R.string.question58;
			break;
		case 59:
			resId = R.string.question59;
			break;
		case 60:
			resId = R.string.question60;
			break;
		case 61:
			resId = R.string.question61;
			break;	
		// Any out-of-range number (0, 62, negative) silently falls back to question 1's text
		// instead of failing.
		default:
			resId = R.string.question01;
		}
		return resId;
	}

	/**
	 * 校验问题是否完成，并且根据性别排除妇女和男子各自没有的选项
	 * @param question
	 * @return
	 */
	public static boolean isQuestionCompleted(Questions question, int sex){
		// True only when every answer from 1 to 61 is nonzero, apart from two conditional ones.
		// Q41 is required only when sex == 2, and Q42 only when sex == 1. With sex 1, Q41 may be 0
		// while Q42 must be set, and with any other value (for example 0), both may be 0. The sex
		// code here is an int, unlike the "M"/"F" strings used elsewhere.
		return question.getQ01() !=0 && 
				question.getQ02() != 0 && 
				question.getQ03() != 0 && 
				question.getQ04() != 0 && 
				question.getQ05() != 0 && 
				question.getQ06() != 0 && 
				question.getQ07() != 0 && 
				question.getQ08() != 0 && 
				question.getQ09() != 0 && 
				question.getQ10() != 0 && 
				
				question.getQ11() != 0 && 
				question.getQ12() != 0 && 
				question.getQ13() != 0 && 
				question.getQ14() != 0 && 
				question.getQ15() != 0 && 
				question.getQ16() != 0 && 
				question.getQ17() != 0 && 
				question.getQ18() != 0 && 
				question.getQ19() != 0 && 
				question.getQ20() != 0 && 
				question.getQ21() != 0 && 
				question.getQ22() != 0 && 
				
				question.getQ23() != 0 && 
				question.getQ24() != 0 && 
				question.getQ25() != 0 && 
				question.getQ26() != 0 && 
				question.getQ27() != 0 && 
				question.getQ28() != 0 && 
				question.getQ29() != 0 && 
				question.getQ30() != 0 && 
				question.getQ31() != 0 && 
				
				question.getQ32() != 0 && 
				question.getQ33() != 0 && 
				question.getQ34() != 0 && 
				question.getQ35() != 0 && 
				question.getQ36() != 0 && 
				question.getQ37() != 0 && 
				question.getQ38() != 0 && 
				question.getQ39() != 0 && 
				question.getQ40() != 0 && 
				(question.getQ41() != 0 ||sex != 2) && 
				(question.getQ42() != 0 || sex != 1) && 
				
				question.getQ43() != 0 && 
				question.getQ44() != 0 && 
				question.getQ45() != 0 && 
				question.getQ46() != 0 && 
				question.getQ47() != 0 && 
				question.getQ48() != 0 && 
				question.getQ49() != 0 && 
				question.getQ50() != 0 && 
				question.getQ51() != 0 && 
				
				question.getQ52() != 0 && 
				question.getQ53() != 0 && 
				question.getQ54() != 0 && 
				question.getQ55() != 0 && 
				question.getQ56() != 0 && 
				question.getQ57() != 0 && 
				question.getQ58() != 0 && 
				question.getQ59() != 0 && 
				question.getQ60() != 0 && 
				question.getQ61() != 0;
		
	}

	/**
	 * 获取指定题目的选择
	 * @param question
	 * @param idx
	 * @return
	 */
	public static int getQuestionChoose(Questions question, int idx) {
		
		// Starts at 0, which is also the unanswered value, so callers cannot tell an unanswered
		// question from an out-of-range idx.
		int perc = 0;
		// The chained conditionals pick the getter matching idx from 1 to 61. Any other idx falls
		// through to the final 0.
		perc= 
		idx == 1 ? question.getQ01() :
		idx == 2 ? question.getQ02() :
		idx == 3 ? question.getQ03() :
		idx == 4 ? question.getQ04() :
		idx == 5 ? question.getQ05() :
		idx == 6 ? question.getQ06() :
		idx == 7 ? question.getQ07() :
		idx == 8 ? question.getQ08() :
		idx == 9 ? question.getQ09() :
		idx == 10 ? question.getQ10() :
			
		idx == 11 ? question.getQ11() :
		idx == 12 ? question.getQ12() :
		idx == 13 ? question.getQ13() :
		idx == 14 ? question.getQ14() :
		idx == 15 ? question.getQ15() :
		idx == 16 ? question.getQ16() :
		idx == 17 ? question.getQ17() :
		idx == 18 ? question.getQ18() :
		idx == 19 ? question.getQ19() :
		idx == 20 ? question.getQ20() :
		idx == 21 ? question.getQ21() :
		idx == 22 ? question.getQ22() :
			
		idx == 23 ? question.getQ23() :
		idx == 24 ? question.getQ24() :
		idx == 25 ? question.getQ25() :
		idx == 26 ? question.getQ26() :
		idx == 27 ? question.getQ27() :
		idx == 28 ? question.getQ28() :
		idx == 29 ? question.getQ29() :
		idx == 30 ? question.getQ30() :
		idx == 31 ? question.getQ31() :
			
		idx == 32 ? question.getQ32() :
		idx == 33 ? question.getQ33() :
		idx == 34 ? question.getQ34() :
		idx == 35 ? question.getQ35() :
		idx == 36 ? question.getQ36() :
		idx == 37 ? question.getQ37() :
		idx == 38 ? question.getQ38() :
		idx == 39 ? question.getQ39() :
		idx == 40 ? question.getQ40() :
					
		idx == 41 ? question.getQ41() :
		idx == 42 ? question.getQ42() :
		
		idx == 43 ? question.getQ43() :
		idx == 44 ? question.getQ44() :
		idx == 45 ? question.getQ45() :
		idx == 46 ? question.getQ46() :
		idx == 47 ? question.getQ47() :
		idx == 48 ? question.getQ48() :
		idx == 49 ? question.getQ49() :
		idx == 50 ? question.getQ50() :
		idx == 51 ? question.getQ51() :
			
		idx == 52 ? question.getQ52() :
		idx == 53 ? question.getQ53() :
		idx == 54 ? question.getQ54() :
		idx == 55 ? question.getQ55() :
		idx == 56 ? question.getQ56() :
		idx == 57 ? question.getQ57() :
		idx == 58 ? question.getQ58() :
		idx == 59 ? question.getQ59() :
		idx == 60 ? question.getQ60() :
		idx == 61 ? question.getQ61() :
			
		0;
		
		// For example, idx 5 returns getQ05(), and idx 62 returns 0.
		return perc;
	}
	

	/**
	 * 建立测试问题
	 * @return
	 */
	public static Questions createTestQuestions() {
		// An unseeded Random, so each call produces a different answer set.
		Random rand = new Random();
		Questions question =  new Questions();
		// Gender is fixed to male, yet every question, including 41 and 42, still gets an answer.
		question.setGender(GENDER_MALE);
		// nextInt(4) gives 0 to 3, so adding 1 yields 1 to 4. No answer is ever 0, and the result
		// passes isQuestionCompleted for any sex value.
		question.setQ01(rand.nextInt(4) + 1);
		question.setQ02(rand.nextInt(4) + 1);
		question.setQ03(rand.nextInt(4) + 1);
		question.setQ04(rand.nextInt(4) + 1);
		question.setQ05(rand.nextInt(4) + 1);
		question.setQ06(rand.nextInt(4) + 1);
		question.setQ07(rand.nextInt(4) + 1);
		question.setQ08(rand.nextInt(4) + 1);
		question.setQ09(rand.nextInt(4) + 1);
		question.setQ10(rand.nextInt(4) + 1);
		
		question.setQ11(rand.nextInt(4) + 1);
		question.setQ12(rand.nextInt(4) + 1);
		question.setQ13(rand.nextInt(4) + 1);
		question.setQ14(rand.nextInt(4) + 1);
		question.setQ15(rand.nextInt(4) + 1);
		question.setQ16(rand.nextInt(4) + 1);
		question.setQ17(rand.nextInt(4) + 1);
		question.setQ18(rand.nextInt(4) + 1);
		question.setQ19(rand.nextInt(4) + 1);
		question.setQ20(rand.nextInt(4) + 1);
		question.setQ21(rand.nextInt(4) + 1);
		question.setQ22(rand.nextInt(4) + 1);
		
		question.setQ23(rand.nextInt(4) + 1);
		question.setQ24(rand.nextInt(4) + 1);
		question.setQ25(rand.nextInt(4) + 1);
		question.setQ26(rand.nextInt(4) + 1);
		question.setQ27(rand.nextInt(4) + 1);
		question.setQ28(rand.nextInt(4) + 1);
		question.setQ29(rand.nextInt(4) + 1);
		question.setQ30(rand.nextInt(4) + 1);
		question.setQ31(rand.nextInt(4) + 1);
		question.setQ32(rand.nextInt(4) + 1);
		
		question.setQ33(rand.nextInt(4) + 1);
		question.setQ34(rand.nextInt(4) + 1);
		question.setQ35(rand.nextInt(4) + 1);
		question.setQ36(rand.nextInt(4) + 1);
		question.setQ37(rand.nextInt(4) + 1);
		question.setQ38(rand.nextInt(4) + 1);
		question.setQ39(rand.nextInt(4) + 1);
		question.setQ40(rand.nextInt(4) + 1);
		// Both gender-specific questions are filled, so the object is complete whichever of Q41 or
		// Q42 a caller checks.
		question.setQ41(rand.nextInt(4) + 1);
		question.setQ42(rand.nextInt(4) + 1);
		
		question.setQ43(rand.nextInt(4) + 1);
		question.setQ44(rand.nextInt(4) + 1);
		question.setQ45(rand.nextInt(4) + 1);
		question.setQ46(rand.nextInt(4) + 1);
		question.setQ47(rand.nextInt(4) + 1);
		question.setQ48(rand.nextInt(4) + 1);
		question.setQ49(rand.nextInt(4) + 1);
		question.setQ50(rand.nextInt(4) + 1);
		question.setQ51(rand.nextInt(4) + 1);
		question.setQ52(rand.nextInt(4) + 1);
		
		question.setQ53(rand.nextInt(4) + 1);
		question.setQ54(rand.nextInt(4) + 1);
		question.setQ55(rand.nextInt(4) + 1);
		question.setQ56(rand.nextInt(4) + 1);
		question.setQ57(rand.nextInt(4) + 1);
		question.setQ58(rand.nextInt(4) + 1);
		question.setQ59(rand.nextInt(4) + 1);
		question.setQ60(rand.nextInt(4) + 1);
		question.setQ61(rand.nextInt(4) + 1);
		// The returned object can go straight to analyseAndStore, since all 61 answers are set.
		return question;
	}
	
	
}
