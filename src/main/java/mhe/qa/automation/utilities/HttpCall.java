/*
 * Static helpers send HTTP POST requests with RestAssured and pretty-print each response to
 * standard output. They cover a multipart file upload, a string body sent to one URL, and the same
 * body sent to every URL in a comma-separated list. Exceptions are caught and printed, never
 * passed back to the caller.
 */
package mhe.qa.automation.utilities;

import io.restassured.RestAssured;
import io.restassured.response.Response;

import java.io.File;

public class HttpCall {

    /********************************************************************************************************************************************************************************************************
     * This section perform http call to restful api
     ********************************************************************************************************************************************************************************************************/

    public static void FileUpload(String fileName){
        // Any exception from building or sending the request is printed below, and the method then
        // returns normally.
        try{
            Response response = RestAssured
                    .given()
                    .multiPart(new File(fileName))
                    .contentType("multipart/form-data")
                    .post("");

            response.prettyPrint();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static void PostRequest(String url, String data){
        try{
            Response response = RestAssured
                    .given()
                    .request()
                    .body(data)
                    .when()
                    .post(url);
            response.prettyPrint();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static void PostRequests(String notificationUrls, String data){
        // Entries are not trimmed, so "a, b" yields "a" and " b", and the second keeps its leading
        // space.
        String [] urls = notificationUrls.split(",");
        for (String url: urls) {
            // The try sits inside the loop, so a failing URL is printed and the remaining URLs are
            // still posted.
            try{
                Response response = RestAssured
                        .given()
                        .request()
                        .body(data)
                        .when()
                        .post(url);
                response.prettyPrint();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

}
