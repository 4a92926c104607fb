/*
 * Draws a radar chart of the most recent stored scores on a custom View. onDraw reads two score
 * arrays from DBUtils.getLastScoreRecord. It draws the grid with drawDiagram, then the first array
 * as a filled shape with labels and result text, then the second array as a filled shape only.
 * Every size goes through scale(), whose factor the constructor picks from the display height.
 * drawDiagram must run before drawData(..., false), because it sets diagramMeta, whose vertices
 * place the labels.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.jaldevia.android.app.TcmTizhiCalculater;
import com.jaldevia.android.app.model.TizhiModel;
import com.jaldevia.android.app.ui.canvas.QPaint;
import com.jaldevia.android.app.ui.canvas.QPolygon8;
import com.jaldevia.android.app.util.DBUtils;
import com.jaldevia.android.app.util.ShapeBuilder;

import java.util.Map;

/**
 * radar 
 *
 */
public class QResultView extends View {
	
	static String TAG=QResultView.class.getSimpleName();
	private QPolygon8 diagramMeta;
	private int displayWidth;
	private int displayHeight;
	/**
	 * Default factor; it applies only when the display height is below 360.
	 */
	private float scale = 0.8f;
	
	/**
	 * Both dimensions are divided by these, so the chart is centred at half width and half height.
	 */
	private final static int WIDTH_RATE = 2;
	private final static int HEIGHT_RATE = 2;
	
	public QResultView(Context context,int displayWidth, int displayHeight) {
		super(context);
		Log.i(TAG, "displayWidth:"+displayWidth);
		Log.i(TAG, "displayHeight:"+displayHeight);
		this.displayWidth = displayWidth;
		this.displayHeight = displayHeight;
		// The checks run in order, so the later one wins: height 480 gives 1.2, and height 600
		// gives 1.8.
		if(this.displayHeight>=360){
			scale = 1.2f;
		}
		if(this.displayHeight>=560){
			scale = 1.8f;
		}
		Log.i(TAG, "scale:"+scale);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Read again on every draw; each row is passed through TcmTizhiCalculater.judge before
		// drawing.
		TizhiModel[][] tizhis=DBUtils.getLastScoreRecord(getContext());
		drawDiagram(canvas);
		// Row 0 gets the full drawing with labels and result text; row 1 is only overlaid as a
		// second filled shape.
		drawData(canvas,TcmTizhiCalculater.judge(tizhis[0]), false);
		drawData(canvas,TcmTizhiCalculater.judge(tizhis[1]), true);
	}
	
	/**
	 * The cast truncates toward zero: scale(21) at 0.8 is 16 (16.8), and scale(90) at 1.2 is 108.
	 */
	private int scale(int rate){
		return (int)(rate*scale);
	}
	
	/**
	 * Draw the radar diagram
	 * @param canvas
	 */
	protected void drawDiagram(Canvas canvas) {
		final Paint p=QPaint.build(true,Color.WHITE, Style.STROKE, 0.5f, 255);;
		// This radius-90 polygon is never drawn; only its vertices are kept, to position the
		// labels in drawData.
		diagramMeta=new QPolygon8(new int[] { scale(90), scale(90), scale(90), scale(90), scale(90), scale(90),
				scale(90), scale(90) },displayWidth/WIDTH_RATE,displayHeight/HEIGHT_RATE); 
		
		Paint gpt=QPaint.build(true,Color.WHITE, Style.STROKE, 0.5f, 255);
		// drawData turns scores into radii with the same scale(), so this solid ring marks score
		// 60.
		QPolygon8 gpb=new QPolygon8(new int[] { scale(60), scale(60), scale(60), scale(60), scale(60), scale(60),
				scale(60), scale(60) },displayWidth/2,displayHeight/2); 
		android.graphics.Path gp1=ShapeBuilder.bulidPath(gpb);
		canvas.drawPath(gp1, gpt);
		
		Paint gpd=QPaint.build(true,Color.WHITE, Style.STROKE, 0.5f, 255);
		// Dashes 3 px on and 3 px off, with phase 1; this dashed ring marks score 30.
		PathEffect effects = new DashPathEffect(new float[] { 3, 3, 3, 3},1);
		gpd.setPathEffect(effects);
		QPolygon8 gpdb=new QPolygon8(new int[] { scale(30), scale(30), scale(30), scale(30), scale(30), scale(30),
				scale(30), scale(30) },displayWidth/2,displayHeight/2); 
		android.graphics.Path gp3=ShapeBuilder.bulidPath(gpdb);
		canvas.drawPath(gp3, gpd);
		
		Paint gc=QPaint.build(true,Color.RED, Style.STROKE, 0.5f, 255);
		// The red ring marks score 40, the upper edge of the 30–40 band that drawData and
		// showResultText treat as a tendency.
		android.graphics.Path gp2=ShapeBuilder.bulidPath(new QPolygon8(new int[] { scale(40), scale(40), scale(40), scale(40), scale(40), scale(40),
				scale(40), scale(40) },displayWidth/2,displayHeight/2));
		canvas.drawPath(gp2, gc);
				
		// Each line joins vertex i to vertex i+4 of the radius-60 polygon, giving four spokes
		// through the centre.
		canvas.drawLine(gpb.getPoint(0).x, gpb.getPoint(0).y, gpb.getPoint(4).x, gpb.getPoint(4).y, p);
		canvas.drawLine(gpb.getPoint(1).x, gpb.getPoint(1).y, gpb.getPoint(5).x, gpb.getPoint(5).y, p);
		canvas.drawLine(gpb.getPoint(2).x, gpb.getPoint(2).y, gpb.getPoint(6).x, gpb.getPoint(6).y, p);
		canvas.drawLine(gpb.getPoint(3).x, gpb.getPoint(3).y, gpb.getPoint(7).x, gpb.getPoint(7).y, p);
	}
	
	protected void drawData(Canvas canvas,TizhiModel[] data, boolean onlyMap) {
		final Paint textPaint=QPaint.build(true, Color.rgb(255, 255, 255), Style.FILL, 0.5f, toAlpha(204), scale(10), Typeface.DEFAULT_BOLD);
		final Paint focusScorePaint=QPaint.build(true, Color.rgb(255, 255, 255), Style.FILL, 1.0f, 255, scale(12), Typeface.DEFAULT_BOLD);
		final Paint focusCriticalScorePaint=QPaint.build(true, Color.rgb(255, 255, 255), Style.FILL, 1.0f, 255, scale(11), Typeface.DEFAULT_BOLD);
		/**
		 * Draw score shape for every Tizhi;
		 */
		final Paint polygon8tzPaint=QPaint.build(true, Color.rgb(255, 255, 255), Style.FILL, 2.0f, toAlpha(127.5));
		
		// Entry 0 is skipped, so entries 1–8 become the eight radii; data needs at least nine
		// entries. A score of 55 at scale 1.2 becomes radius 66.
		int[] rowdata=new int[8];
		for (int k=0;k<9;k++) {
			if(k!=0){
				rowdata[k-1]=scale((int)(data[k].getScore()));
			}
		}
		android.graphics.Path pathTz=ShapeBuilder.bulidPath(new QPolygon8(rowdata,displayWidth/2,displayHeight/2));
		canvas.drawPath(pathTz, polygon8tzPaint);	
				
		if(!onlyMap){
		  /**
		   * Draw text for every Tizhi;
		   */
		  int level = 1;
		  // level starts at 1 to match the skipped entry 0, so the n-th vertex is labelled with
		  // data[n].
		  for (Point point : diagramMeta.getPoints()) {
			//The tizhi is confirmed
		    if(data[level].isEnabled()){
		    	  canvas.drawText(data[level].getName()+"/"+String.valueOf(Math.round(data[level].getScore())), point.x-scale(21), point.y, focusScorePaint); 
  		    }else if(data[level].getScore()>30&&data[level].getScore()<40){
  		    	  canvas.drawText(data[level].getName()+"/"+String.valueOf(Math.round(data[level].getScore())), point.x-scale(21), point.y, focusCriticalScorePaint); 
  		    }else{
  		    	  canvas.drawText(data[level].getName()+"/"+String.valueOf(Math.round(data[level].getScore())), point.x-scale(21), point.y, textPaint); 
  		    }
		    level++;
		  }
		  showResultText(canvas,data);
		}
		// The footer is drawn on every drawData call, so both calls paint it at the same spot.
		final Paint descPaint =QPaint.build(true, Color.rgb(255, 255, 255), Style.FILL, 0.5f, toAlpha(204), scale(10), Typeface.DEFAULT);
		canvas.drawText("《中医体质分类与判定》是中华中医药学会", 10,displayHeight-scale(16),descPaint);
		canvas.drawText(" 于2009年4月9日颁布的国家标准。", 10, displayHeight-scale(5),descPaint);
	}

	private void showResultText(Canvas canvas,TizhiModel[] data){
		  final Paint focusScorePaint=QPaint.build(true, Color.rgb(255, 255, 255), Style.FILL, 1.0f, 255, scale(12), Typeface.DEFAULT_BOLD);
		  final Paint focusCriticalScorePaint=QPaint.build(true, Color.rgb(255, 255, 255), Style.FILL, 1.0f, 255, scale(11), Typeface.DEFAULT_BOLD);
		  // Builds two comma-separated name lists. Confirmed entries go to tzConfirm. Unconfirmed
		  // entries scoring strictly between 30 and 40 go to tzTrend, except the key "phz", which
		  // is matched case-insensitively. Names appear in tzMap's key iteration order.
		  StringBuffer tzConfirm=new StringBuffer();
		  StringBuffer tzTrend=new StringBuffer();
		  Map<String, TizhiModel> tzMap=TcmTizhiCalculater.arrayToMap(data);
		  
		  for(String key:tzMap.keySet()){
			  TizhiModel tz=tzMap.get(key);
			  if(tz.isEnabled()){
				  if(tzConfirm.toString().length()<=0){
					  tzConfirm.append(tz.getName());
				  }else{
					  tzConfirm.append(",").append(tz.getName());
				  }
			  }else if(tz.getScore()>30&&tz.getScore()<40&&!key.equalsIgnoreCase("phz")){
				  if(tzTrend.toString().length()<=0){
					  tzTrend.append(tz.getName());
				  }else{
					  tzTrend.append(",").append(tz.getName());
				  }
			  }
		  }
		  
		  // The tendency line moves down by scale(20) only when a confirmed line was drawn above
		  // it; otherwise it takes the first line.
		  int resultY=scale(20);
		  if(tzConfirm.toString().length()>0){
			  canvas.drawText("你是"+tzConfirm.toString(), 10, resultY, focusScorePaint);
			  resultY+=scale(20);
		  }
		  if(tzTrend.toString().length()>0){
			  canvas.drawText("倾向于"+tzTrend.toString(), 10, resultY, focusCriticalScorePaint);
		  }
	}
	
	/**
	 * Truncates toward zero, so 127.5 becomes 127.
	 */
	private int toAlpha(double alpha){
		return (int)alpha;
	}
}
