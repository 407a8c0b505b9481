/*
 * Subscribes to the demo topic for messages tagged registered and logs each payload as text. In
 * clustering mode, consumers sharing group "1" split the messages, so each message reaches one
 * instance of the group.
 */
package com.gw.comp.message.demo.rocketmq.consumer.listener;

import com.gw.comp.message.demo.rocketmq.consumer.MqTopicConstant;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.rocketmq.spring.annotation.MessageModel;
import org.apache.rocketmq.spring.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.core.RocketMQListener;
import org.springframework.stereotype.Service;

/**
 * 注册消息监听器
 * 
 * selectorExpression //tag过滤，支持单个tag、多个tag过滤：  * 代表全部tag，否则用 || 分开
 * messageModel //默认为集群消费模式，广播消息模式为 BROADCASTING
 * 
 *
 */
@Service
@RocketMQMessageListener(topic = MqTopicConstant.DEMO_TOPIC, consumerGroup = "1", selectorExpression = MqTopicConstant.DEMO_TAG_REGISTERED, messageModel = MessageModel.CLUSTERING)
public class MqRegisteredListener implements RocketMQListener<String> {

	private static final Logger log = LogManager.getLogger(MqRegisteredListener.class);

	@Override
	public void onMessage(String message) {
		// The listener container calls this once per message after converting the body to String;
		// returning normally acknowledges it.
		log.info("经典监听器----" + message);
	}
}
