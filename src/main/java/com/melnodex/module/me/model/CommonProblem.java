/*
 * Serializable holder pairing a question's title with its content text, both public fields.
 */
package com.melnodex.module.me.model;

import java.io.Serializable;

public class CommonProblem implements Serializable {
    public String title;

    public String content;
}
