/*
 * Starts the game on Android: onCreate passes a new GameApp and a fresh configuration object to
 * the inherited B call.
 */
package com.velnenia.mahjong;

import android.os.Bundle;

import c.c_2;

import game.GameApp;

public class AndroidLauncher extends c.a_2 {
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		c_2 config = new c_2();

		B( new GameApp(), config);
	}
}
