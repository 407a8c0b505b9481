package com.gw.comp.message.demo.rocketmq.consumer;

/**
 * MQ topic,tag,groupId 常量
 *
 */
public class MqTopicConstant {
	/** 示例消息 topic */
	public static final String DEMO_TOPIC = "test-top-1";
	
	/** 注册消息 */
	public static final String DEMO_TAG_REGISTERED = "registered";
	/** 修改消息 */
	public static final String DEMO_TAG_MODIFY = "modify";
	
	/** CONSUMER 注册消息 */
	public static final String DEMO_CONSUMER_GROUP_REGISTERED = "consumer_test-top-1_registered";
	/** CONSUMER 修改消息 */
	public static final String DEMO_CONSUMER_GROUP_MODIFY = "consumer_test-top-1_modify";
	
}
