package com.lansania.postparams;

public class POSTImageData {
}
