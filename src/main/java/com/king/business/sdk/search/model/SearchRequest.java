package com.king.business.sdk.search.model;

public class SearchRequest {
}
