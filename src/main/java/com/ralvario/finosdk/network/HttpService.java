package com.ralvario.finosdk.network;

/**
 * Same client as HttpClient; HttpService.post is HttpClient.post.
 */
public class HttpService extends HttpClient {
}
