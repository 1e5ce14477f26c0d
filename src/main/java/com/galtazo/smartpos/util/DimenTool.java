/*
 * Reads the base values/dimens.xml and writes four scaled copies for the sw360dp, sw720dp, sw768dp
 * and sw1032dp resource folders. gen builds one text buffer per width line by line: dp_1 gets a
 * fixed hairline value, other dimen lines have their number scaled and rounded, and all other
 * lines are copied unchanged. writeFile then overwrites each target file.
 */
package com.galtazo.smartpos.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 生成适配Android不同分辨率的dimens.xml文件。
 */
public class DimenTool {


    public static void gen() {

        String fileBasePath = Class.class.getClass().getResource("/").getPath();
        System.out.println(fileBasePath);

        // The ./app paths below resolve against this working directory, so gen must run from the
        // directory that contains app.
        System.out.println(System.getProperty("user.dir"));

        File dimenFile = new File("./app/src/main/res/values/dimens.xml");


        StringBuilder sb1032 = new StringBuilder();
        StringBuilder sb768 = new StringBuilder();
        StringBuilder sb720 = new StringBuilder();
        StringBuilder sb360 = new StringBuilder();

        BufferedReader reader = null;
        try {
            System.out.println("生成不同分辨率：");
            reader = new BufferedReader(new FileReader(dimenFile));
            String tempString = null;
            int line = 1;
            while ((tempString = reader.readLine()) != null) {
                // The quotes around dp_1 keep names such as dp_10 from matching; those fall to the
                // scaling branch.
                if (tempString.contains("\"dp_1\"")) {
                    // 细线单独处理
                    sb360.append("    <dimen name=\"dp_1\">0.5dp</dimen>").append("\n");
                    sb720.append("    <dimen name=\"dp_1\">0.5dp</dimen>").append("\n");
                    sb768.append("    <dimen name=\"dp_1\">0.7dp</dimen>").append("\n");
                    sb1032.append("    <dimen name=\"dp_1\">1dp</dimen>").append("\n");
                } else if (tempString.contains("</dimen>")) {
                    // 按比例缩放dimen值
                    String prefix = tempString.substring(0,tempString.indexOf(">")+1);
                    // Assumes a two-character unit just before </dimen>. For <dimen
                    // name="dp_10">10dp</dimen>, prefix runs up to the first >, suffix is
                    // dp</dimen> and num is 10; scaling gives 5, 9, 10 and 14 for sw360, sw720,
                    // sw768 and sw1032.
                    String suffix = tempString.substring(tempString.lastIndexOf("<")-2);
                    String num = tempString.substring(tempString.indexOf(">") +1,tempString.indexOf("</dimen>") -2);
                    // A non-numeric value throws NumberFormatException, which the IOException
                    // handler does not catch, so gen stops before writing any file.
                    float nv = Float.valueOf(num);
                    // Math.round rounds halves up, so 15dp becomes 8 at the 0.5 factor.
                    sb360.append(prefix).append(Math.round(nv * 0.5)).append(suffix).append("\n");
                    sb720.append(prefix).append(Math.round(nv * 0.9)).append(suffix).append("\n");
                    sb768.append(prefix).append(Math.round(nv * 1)).append(suffix).append("\n");
                    sb1032.append(prefix).append(Math.round(nv * 1.4)).append(suffix).append("\n");

                } else {
                    // 其他行原样写入
                    sb1032.append(tempString).append("\n");
                    sb768.append(tempString).append("\n");
                    sb720.append(tempString).append("\n");
                    sb360.append(tempString).append("\n");
                }

                line++;
            }
            reader.close();
            System.out.println("<!--  sw1032 -->");
            System.out.println(sb1032);

            System.out.println("<!--  sw768 -->");
            System.out.println(sb768);

            writeFile("./app/src/main/res/values-sw1032dp/dimens.xml", sb1032.toString());
            writeFile("./app/src/main/res/values-sw768dp/dimens.xml", sb768.toString());
            writeFile("./app/src/main/res/values-sw720dp/dimens.xml", sb720.toString());
            writeFile("./app/src/main/res/values-sw360dp/dimens.xml", sb360.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

    }


    /**
     * 覆盖写入文件
     *
     * @param file 文件全路径
     */
    public static void writeFile(String file, String text) {


        PrintWriter writer = null;
        try {
            // FileWriter truncates an existing file; if it cannot open the path, the stack trace
            // is printed and nothing is written.
            writer = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            writer.println(text);

        } catch (IOException e) {
            e.printStackTrace();
        }

        if (writer != null) {
            writer.close();
        }

    }


    public static void main(String[] args) {

        gen();

    }


}
