/*
 * Draws text made of digits, '$' and '+' from one sprite sheet cut into 128-pixel cells, three
 * rows of twelve. getTextNumber turns one character into a cell index within the row chosen by its
 * second argument; drawWhiteScore uses row 0, drawScore row 1 and drawAddScore row 2. Each draw
 * method centres the string on x and draws every mapped character as a square of the given width.
 */
package com.quararen.main.PlayState;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class CashDisplay {

    private Texture characters;
    private Array<TextureRegion> textures;

    public CashDisplay(){
        characters = new Texture("numbers.png");
        textures = new Array<TextureRegion>();
        // Cell index is j*12 + i, so row 1, column 3 is index 15, the cell getTextNumber gives '3'
        // in row 1.
        for(int j = 0; j < 3; j++) {
            for (int i = 0; i < 12; i++) {
                textures.add(new TextureRegion(characters, i * 128, j * 128, 128, 128));
            }
        }
    }

    public void drawScore(String text, float x, float y, float width, SpriteBatch sb){
        // split("") yields one string per character, e.g. "$25" gives "$", "2", "5".
        String[] temp = text.split("");
        // Centring: three characters of width 100 around x 540 start at 390.
        float startX = x - ((temp.length * width) / 2);
        // If the first character has no cell, the whole string shifts half a cell left.
        if(getTextNumber(temp[0], 0) == 11)
            startX = startX - (width / 2);

        for(int i = 0; i < temp.length; i++){
            // Characters without a cell are skipped but still take their slot, leaving a gap.
            if(getTextNumber(temp[i], 1) != 11)
                sb.draw(textures.get(getTextNumber(temp[i], 1)), startX + (i * width), y, width, width);
        }
    }

    public void drawWhiteScore(String text, float x, float y, float width, SpriteBatch sb){
        String[] temp = text.split("");
        float startX = x - ((temp.length * width) / 2);
        if(getTextNumber(temp[0], 0) == 11)
            startX = startX - (width / 2);

        for(int i = 0; i < temp.length; i++){
            if(getTextNumber(temp[i], 0) != 11)
                sb.draw(textures.get(getTextNumber(temp[i], 0)), startX + (i * width), y, width, width);
        }
    }

    public void drawAddScore(String text, float x, float y, float width, SpriteBatch sb){
        String[] temp = text.split("");
        float startX = x - ((temp.length * width) / 2);
        if(getTextNumber(temp[0], 2) == 11)
            startX = startX - (width / 2);

        for(int i = 0; i < temp.length; i++){
            if(getTextNumber(temp[i], 2) != 11)
                sb.draw(textures.get(getTextNumber(temp[i], 2)), startX + (i * width), y, width, width);
        }
    }

    /**
     * score 0 selects the first row, 1 the second and any other value the third. A digit maps to
     * the column equal to its value and '$' to column 10; '+' maps to 35 in every row. Each test
     * compares a single-character string, so matches and endsWith act as equality here.
     */
    public int getTextNumber(String s, int score){
        if(score == 0){
            if(s.matches("0"))
                return 0;
            if(s.matches("1"))
                return 1;
            if(s.matches("2"))
                return 2;
            if(s.matches("3"))
                return 3;
            if(s.matches("4"))
                return 4;
            if(s.matches("5"))
                return 5;
            if(s.matches("6"))
                return 6;
            if(s.matches("7"))
                return 7;
            if(s.matches("8"))
                return 8;
            if(s.matches("9"))
                return 9;
            if(s.endsWith("$"))
                return 10;
            if(s.endsWith("+"))
                return 35;
        }

        else if(score == 1){
            if(s.matches("0"))
                return 12;
            if(s.matches("1"))
                return 13;
            if(s.matches("2"))
                return 14;
            if(s.matches("3"))
                return 15;
            if(s.matches("4"))
                return 16;
            if(s.matches("5"))
                return 17;
            if(s.matches("6"))
                return 18;
            if(s.matches("7"))
                return 19;
            if(s.matches("8"))
                return 20;
            if(s.matches("9"))
                return 21;
            if(s.endsWith("$"))
                return 22;
            if(s.endsWith("+"))
                return 35;
        }

        else{
            if(s.matches("0"))
                return 24;
            if(s.matches("1"))
                return 25;
            if(s.matches("2"))
                return 26;
            if(s.matches("3"))
                return 27;
            if(s.matches("4"))
                return 28;
            if(s.matches("5"))
                return 29;
            if(s.matches("6"))
                return 30;
            if(s.matches("7"))
                return 31;
            if(s.matches("8"))
                return 32;
            if(s.matches("9"))
                return 33;
            if(s.endsWith("$"))
                return 34;
            if(s.endsWith("+"))
                return 35;
        }

        // 11 marks a character with no cell; the draw methods skip it.
        return 11;
    }

    public void dispose(){
        characters.dispose();
    }

}
